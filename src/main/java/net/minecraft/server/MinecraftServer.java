/*
 * Runs the game server. The constructor stores the new object as the static instance and creates
 * its save-loader and command-manager fields. startServerThread starts a named gp thread, and
 * run() calls the subclass's startServer, then calls tick() on a 50 ms fixed step until
 * requestStop clears running. Each tick visits every dimension in tickLevels, saves every 900
 * ticks and fills 100-slot rings of timing and packet figures that the snooper methods report.
 * When RuntimeSettings.isMP() is true, several gameplay getters read EduServerSettings instead of
 * the fields their setters write. fmlReentry turns command-line flags into a configured hz.
 */
package net.minecraft.server;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.relauncher.ArgsWrapper;
import cpw.mods.fml.relauncher.FMLRelauncher;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.awt.GraphicsEnvironment;
import java.io.File;
import java.io.IOException;
import java.security.KeyPair;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import veltavel.RuntimeSettings;
import veltavel.global.Application;
import veltavel.global.tools.Datahandler;
import veltavel.server.EduServerHooks;
import veltavel.server.EduServerSettings;
import veltavel.server.EduServerStatusHelper;

import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.WorldEvent;

import unnamed.aa;
import unnamed.aab;
import unnamed.aaf;
import unnamed.aai;
import unnamed.aaj;
import unnamed.aal;
import unnamed.ab;
import unnamed.ajq;
import unnamed.ajv;
import unnamed.akf;
import unnamed.aki;
import unnamed.aqx;
import unnamed.b;
import unnamed.bp;
import unnamed.ei;
import unnamed.fh;
import unnamed.fx;
import unnamed.gn;
import unnamed.go;
import unnamed.gp;
import unnamed.gq;
import unnamed.gr;
import unnamed.gs;
import unnamed.gu;
import unnamed.gy;
import unnamed.hs;
import unnamed.hz;
import unnamed.iq;
import unnamed.is;
import unnamed.iv;
import unnamed.iz;
import unnamed.jk;
import unnamed.jn;
import unnamed.kf;
import unnamed.ku;
import unnamed.kx;
import unnamed.la;
import unnamed.lc;
import unnamed.lf;
import unnamed.ma;
import unnamed.mc;
import unnamed.sq;
import unnamed.t;
import unnamed.u;
import unnamed.x;

public abstract class MinecraftServer
  implements ab, Runnable, mc
{

	/**
	 * Static helper behind tr: the key goes through bp.a().a and that result is returned
	 * unchanged.
	 */
	private static String trS(String key) 
	{
		return bp.a().a(key);
	}
	
    /**
     * The result is the key passed through tr, not a fixed literal.
     */
    public String getAlias()
    {
        return tr("minecraftServer.console");
    }

    public gu eduGetServerConfigManager()
    {
        return configManager;
    }

    /**
     * Delegates to getWorld, so asking for a dimension that is not loaded yet may initialise it.
     */
    public iz getWorldManager(int dimension)
    {
        return getWorld(dimension);
    }

    /**
     * Writes both spawn fields and forwards the flag to the dimension-0 world. When
     * RuntimeSettings.isMP() is true, canSpawnAnimals() and canSpawnNPCs() read EduServerSettings,
     * so these field writes do not change what those getters return.
     */
    public void eduSetCanSpawnAnimalsPeacefulmobsNPC(boolean state)
    {
        canSpawnNPCs = state;
        setCanSpawnAnimals(state);
        iz worldserver = getWorldManager(0);
        worldserver.eduSetSpawnPeacefulMobs(state);
    }

    /**
     * Every construction overwrites the static instance that getServer returns, so the most recent
     * server wins. All gameplay flags start false and the key pair null; worldServers and
     * configManager are not assigned here.
     */
    public MinecraftServer(File file)
    {
        currentTask = null;
        taskProgress = 0;
        onlineMode = false;
        canSpawnAnimals = false;
        canSpawnNPCs = false;
        pvpEnabled = false;
        allowFlight = false;
        userMessage = "";
        tickedOnce = false;
        keyPair = null;
        instance = this;
        serverDirectory = file;
        commandManager = new hs();
        saveLoader = new ajq(file);
        runStartupInit();
    }

    private void runStartupInit()
    {
        fx.a();
    }

    protected abstract boolean startServer()
        throws IOException;

    /**
     * Only when getSaveLoader().b(saveName) is true does it log, switch the loading message and run the
     * conversion with a gn bound to this server; otherwise it does nothing.
     */
    protected void convertMapIfNeeded(String saveName)
    {
        if (getSaveLoader().b(saveName))
        {
            al().a("Converting map!");
            setLoadingMessage("menu.convertingLevel");
            getSaveLoader().a(saveName, new gn(this));
        }
    }

    /**
     * Synchronized on the same monitor as getLoadingMessage, so a reader on another thread sees
     * the latest value.
     */
    protected synchronized void setLoadingMessage(String message)
    {
        loadingMessage = message;
    }

    @SideOnly(Side.CLIENT)
    public synchronized String getLoadingMessage()
    {
        return loadingMessage;
    }

    /**
     * Order matters: the map is converted before the save handler is opened, the pre-load hook
     * runs before any world exists, and the post-load hook runs only after difficulty is applied
     * and prepareStartRegion has finished.
     */
    protected void loadLevel(String saveName, String worldName, long seed, aal worldType, String jsonObject)
    {
        convertMapIfNeeded(saveName);
        EduServerHooks.getS().minecraftserver_preLoadAllWorlds();
        setLoadingMessage("menu.loadingLevel");
        akf isavehandler = saveLoader.a(saveName, true);
        ajv worldinfo = isavehandler.d();
        aai worldsettings;
        
        // A null world info means a new save: the edu world-format marker is written to the
        // settings ini and settings are built from the seed, game type, hardcore and structure
        // flags, with the JSON string applied. An existing save keeps its stored settings and
        // ignores seed and worldType.
        if (worldinfo == null) {
        	Datahandler.iniSet(EduServerSettings.getS().pathMapEduSettings, "edu-world-format", "0.2");
            worldsettings = new aai(seed, getGameType(), isHardcore(), hasStructures(), worldType);
            worldsettings.a(jsonObject);
        } else {
            worldsettings = new aai(worldinfo);
        }

        // Applied after either branch, so the bonus-chest flag reaches existing saves too.
        if (bonusChest) {
        	worldsettings.a();
        }
        // In demo mode dimension 0 is built as an iq, whose constructor takes no worldsettings.
        iz overWorld = (isDemoMode() ? new iq(this, isavehandler, worldName, 0, profiler, al()) : new iz(this, isavehandler, worldName, 0, worldsettings, profiler, al()));

        Integer[] dimensionIds = DimensionManager.getStaticDimensionIDs();
        
        // Dimension 0 reuses overWorld. Every other registered ID gets a new is that receives
        // overWorld as an argument, so overWorld must exist before this loop.
        for (int dim : dimensionIds) {
            iz world = (0 == dim ? overWorld : new is(this, isavehandler, worldName, dim, worldsettings, overWorld, profiler, al()));
            world.a(new iv(this, world));

            // In singleplayer the game type already stored in each world's info is left as it is.
            if (!isSingleplayer()){
                world.L().a(getGameType());
            }
            
            configManager.a(worldServers);
            MinecraftForge.EVENT_BUS.post(new WorldEvent.Load(world));
        }
        
        // After the loop, configManager.a receives an array holding only overWorld.
        configManager.a(new iz[] { overWorld });
        
        setDifficultyForAllWorlds(getDifficulty());
        prepareStartRegion();
        EduServerHooks.getS().minecraftserver_postLoadAllWorlds();
    }

    /**
     * Steps from -192 to 192 by 16 on both axes, which gives 25 × 25 = 625 calls to b_3.c; that is
     * why progress is loadedChunks * 100 / 625. Both loops stop early once isRunning() turns false.
     */
    protected void prepareStartRegion()
    {
        int loadedChunks = 0;
        setLoadingMessage("menu.generatingTerrain");
        byte level = 0;
        // level is always 0, so this always logs level 0 and works on worldServers[0].
        al().a("Preparing start region for level " + level);
        iz worldserver = worldServers[level];
        t chunkcoordinates = worldserver.I();
        long lastReportTime = System.currentTimeMillis();
        for (int offsetX = -192; offsetX <= 192 && isRunning(); offsetX += 16)
        {
            for (int offsetZ = -192; offsetZ <= 192 && isRunning(); offsetZ += 16)
            {
                long now = System.currentTimeMillis();
                // Progress is reported at most once per second. Example: last report at 0 ms, now
                // 1200 ms, 312 calls done gives 312 * 100 / 625 = 49%, and the timer restarts.
                if (now - lastReportTime > 1000L)
                {
                    updateProgress("Preparing spawn area", (loadedChunks * 100) / 625);
                    lastReportTime = now;
                }
                loadedChunks++;
                // + binds tighter than >>, so the offset is added before shifting. With a = 100
                // and offsetX = -192, (100 - 192) >> 4 = -92 >> 4 = -6, because an arithmetic shift
                // rounds toward negative infinity.
                worldserver.b_3.c(chunkcoordinates.a + offsetX >> 4, chunkcoordinates.c + offsetZ >> 4);

            }

        }

        // Resets the task fields even when the loops stopped early.
        clearTask();
    }

    public abstract boolean isHardcore();

    public abstract aaj getGameType();

    public abstract int getDifficulty();

    public abstract boolean hasStructures();

    /**
     * Sets the public task fields and passes "task: N%" to al().a.
     */
    protected void updateProgress(String task, int percent)
    {
        currentTask = task;
        taskProgress = percent;
        al().a(task + ": " + percent + "%");
    }

    protected void clearTask()
    {
        currentTask = null;
        taskProgress = 0;
    }

    /**
     * Does nothing once shutdownWorlds has set stopping. A true dontLog suppresses the per-level log
     * line: tick() passes true for its periodic save, and stopServer passes false. Null slots are
     * skipped.
     */
    protected void saveAllWorlds(boolean dontLog)
    {
        if (!stopping)
        {
            for (iz worldserver : worldServers)
            {
                if (worldserver != null)
                {
                    if (!dontLog)
                    {
                        al().a("Saving chunks for level '" + worldserver.L().k() + "'/" + worldserver.t.l());
                    }
                    try
                    {
                        worldserver.a(true, (lc)null);
                    }
                    catch (aaf minecraftexception)
                    {
                        // An aaf from one world is passed to al().b and the loop moves on to the
                        // next world.
                        al().b(minecraftexception.getMessage());
                    }
                }

            }
        }

    }

    /**
     * Skipped entirely after shutdownWorlds. Order: the network listener's a() when present,
     * players written through configManager, the edu stop hook, worlds saved, then each world gets
     * an Unload event and m() before its dimension entry is set to null in DimensionManager.
     */
    public void stopServer()
    {
        if (!stopping)
        {
            al().a("Stopping server");
            if(getNetworkListener() != null)
            {
                getNetworkListener().a();
            }

            if(configManager != null)
            {
                al().a("Saving players");
                configManager.g();
                configManager.r();
            }

            EduServerHooks.getS().minecraftserver_centerServerStopped();
            
            al().a("Saving worlds");
            saveAllWorlds(false);
            for (iz worldserver : worldServers)
            {
                MinecraftForge.EVENT_BUS.post(new WorldEvent.Unload(worldserver));
                worldserver.m();
            }
            
            for (iz world : worldServers)
            {
                // The dimension key is read from world.t.h.
                DimensionManager.setWorld(world.t.h, null);
            }

            // The snooper's e() runs only when its d() returns true.
            if(snooper != null && snooper.d()) {
                snooper.e();
            }
        }

    }

    public String getServerHostname()
    {
        return serverHostname;
    }

    public void setServerHostname(String hostname)
    {
        serverHostname = hostname;
    }

    public boolean isRunning()
    {
        return running;
    }

    /**
     * Only clears running. The loop in run finishes its current pass and exits; the shutdown work
     * happens in run's finally block.
     */
    public void requestStop()
    {
        running = false;
    }

    /**
     * Runs on the server thread. If startServer returns false, handleCrash gets null and the
     * finally block still stops the server. Otherwise elapsed wall time builds up in unspentTime, and one
     * tick runs for each whole 50 ms, with the remainder carried into the next pass.
     */
    @Override
    public void run()
    {
        b crashreport;
        try
        {
            if (startServer()) {
                FMLCommonHandler.instance().handleServerStarted();
                // lastTime holds the time of the previous pass; unspentTime holds the milliseconds not yet spent on
                // ticks.
                long lastTime = System.currentTimeMillis();
               	FMLCommonHandler.instance().onWorldLoadTick(worldServers);

                long unspentTime = 0L;
                while (running) {
                    long now = System.currentTimeMillis();
                    long elapsed = now - lastTime;
                    // lagIndicator copies the raw gap before elapsed is clamped below, so the edu status
                    // sees the unclamped figure.
                    long lagIndicator = now - lastTime;
                    
                    if(RuntimeSettings.isMP()) 
                    {
	                    // Only with the fast-world setting: once H() on dimension 0 passes 4000,
	                    // b(1000) is called on that world.
	                    if(EduServerSettings.getS().settingsWorldHandler.getWorldSpeedFast()) { 
		                    if(getWorldManager(0).H() > 4000) {
		                        getWorldManager(0).b(1000);
		                    }
		                    
		                    // The window is H() % 1005 in 1..49. The short flag allows one visit
		                    // per window and is cleared again in the 1..49 window of H() % 1100. A
		                    // tip is sent only on every fourth window: the counter goes 0→1, 1→2,
		                    // 2→3, and at 3 (> 2) it sends and resets to 0. Re-arming waits until
		                    // the send window is over, so one window sends once.
		                    if(getWorldManager(0).H() % 1005 > 0 && getWorldManager(0).H() % 1005 < 50 && !EduServerSettings.edumsghandler.shortTimeTipDisplayed) {
		                        EduServerSettings.edumsghandler.shortTimeTipDisplayed = true;
		                        if(EduServerSettings.edumsghandler.counter > 2) {
		                            EduServerSettings.edumsghandler.sendTip();
		                            EduServerSettings.edumsghandler.counter = 0;
		                        } else {
		                            EduServerSettings.edumsghandler.counter++;
		                        }
		                    }
		                    
		                    if(getWorldManager(0).H() % 1100 > 0 && getWorldManager(0).H() % 1100 < 50 && !(getWorldManager(0).H() % 1005 > 0 && getWorldManager(0).H() % 1005 < 50) && EduServerSettings.edumsghandler.shortTimeTipDisplayed) {
		                        EduServerSettings.edumsghandler.shortTimeTipDisplayed = false;
		                    }
	                    }
	
	                    // The same latch pattern with a window of 10050 to send and 10200 to
	                    // re-arm, but here a tip goes out on every window.
	                    if(getWorldManager(0).H() % 10050 > 0 && getWorldManager(0).H() % 10050 < 50 && !EduServerSettings.edumsghandler.longTimeTipDisplayed) {
	                        EduServerSettings.edumsghandler.sendTip();
	                        EduServerSettings.edumsghandler.longTimeTipDisplayed = true;
	                    }
	                      
	                    if(getWorldManager(0).H() % 10200 > 0 && getWorldManager(0).H() % 10200 < 50 && !(getWorldManager(0).H() % 10050 > 0 && getWorldManager(0).H() % 10050 < 50) && EduServerSettings.edumsghandler.longTimeTipDisplayed) {
	                        EduServerSettings.edumsghandler.longTimeTipDisplayed = false;
	                    }
                    }
                    
                    if(RuntimeSettings.isMP()) 
                    {
	                    // A gap over 2000 ms sets the manual flag and applies status 1. A shorter
	                    // gap only clears the flag and leaves the status as it was.
	                    if(lagIndicator > 2000L) {
	                    	EduServerStatusHelper.manualFlag = true;
	                    	EduServerStatusHelper.setStatus(1);
	                    } else {
	                    	EduServerStatusHelper.manualFlag = false;
	                    }
                    }
                    
                    // A gap over 2000 ms is capped at 2000, which means at most 40 catch-up ticks,
                    // but only when 15000 ms have passed since the last warning. Within that span
                    // a 5000 ms gap stays uncapped and yields 100 ticks. lastOverloadWarning
                    // starts at 0, so the first long gap always warns.
                    if (elapsed > 2000L && lastTime - lastOverloadWarning >= 15000L) {
                    	al().b("Can't keep up! Did the system time change, or is the server overloaded?");
                        elapsed = 2000L;
                        lastOverloadWarning = lastTime;
                    }
                    
                    // A negative gap, from the clock moving back, counts as zero elapsed time.
                    if (elapsed < 0L) {
                        al().b("Time ran backwards! Did the system time change?");
                        elapsed = 0L;
                    }
                    
                    unspentTime += elapsed;
                    lastTime = now;
                    
                    // When worldServers[0].e() is true, exactly one tick runs per pass and any
                    // backlog is dropped. Otherwise whole 50 ms steps are drained; for example unspentTime =
                    // 130 gives two ticks and leaves 30.
                    if (worldServers[0].e()) {
                        tick();
                        unspentTime = 0L;
                    } else {
                        while (unspentTime > 50L) {
                            unspentTime -= 50L;
                            tick();
                        } 
                    } 

                    // The 1 ms sleep stops the loop from spinning. tickedOnce is set after the
                    // first pass even if no tick ran in it.
                    Thread.sleep(1L);
                    tickedOnce = true;
                }
                FMLCommonHandler.instance().handleServerStopping();
            }
            else {
                handleCrash((b) null);
            }
        } catch (Throwable throwable) {
        	// A quiet kill returns here, but the finally block still runs. There, its own
        	// quiet-kill return skips stopServer, yet the inner finally still calls the
        	// post-shutdown hook and, unless that hook returns true, handleServerStopped and
        	// onServerStopped.
        	if (FMLCommonHandler.instance().shouldServerBeKilledQuietly())
            {
                return;
            }
            throwable.printStackTrace();
            al().c("Encountered an unexpected exception " + throwable.getClass().getSimpleName(), throwable);
            crashreport = null;
            // A u thrown by tickLevels already carries a report, taken from its a(). Any other
            // throwable is wrapped in a new report titled "Exception in server tick loop". Both go
            // through addServerInfoToCrash.
            if (throwable instanceof u)
            {
                crashreport = addServerInfoToCrash(((u)throwable).a());
            } else
            {
                crashreport = addServerInfoToCrash(new b("Exception in server tick loop", throwable));
            }
            // The file goes in crash-reports under getDataDirectory(), named crash-<local time as
            // yyyy-MM-dd_HH.mm.ss>-server.txt.
            File crashReportFile = new File(new File(getDataDirectory(), "crash-reports"), "crash-" + new SimpleDateFormat("yyyy-MM-dd_HH.mm.ss").format(new Date()) + "-server.txt");
            // The result of a(file, al()) only decides which message goes to al().c; handleCrash
            // is called either way.
            if (crashreport.a(crashReportFile, al()))
            {
                al().c("This crash report has been saved to: " + crashReportFile.getAbsolutePath());
            } else
            {
                al().c("We were unable to save this crash report to disk.");
            }
            handleCrash(crashreport);
        }
        finally {
        	// Any throwable from stopServer is printed and swallowed, which leaves serverStopped
        	// false, but the inner finally still runs.
        	try
            {
            	if (FMLCommonHandler.instance().shouldServerBeKilledQuietly())
                {
                    return;
                }
                stopServer();
                serverStopped = true;
            }
            catch (Throwable throwable)
            {
                throwable.printStackTrace();
            }
            finally
            {
            	 // When the edu post-shutdown hook returns true, both the FML stopped notification
            	 // and onServerStopped are skipped.
            	 if(EduServerHooks.getS().MinecraftServer_postShutdown()) {
                 	return;
                 } 
            	FMLCommonHandler.instance().handleServerStopped();
                onServerStopped();
            }
        }
        
    }

    /**
     * Returns the working directory "."; getFile and the crash-report path are resolved against
     * it.
     */
    protected File getDataDirectory()
    {
        return new File(".");
    }

    /**
     * Empty here. run passes null when startServer fails, and a built report after an exception.
     */
    protected void handleCrash(b crashreport)
    {
    }

    /**
     * Empty here; run calls it last, after the FML stopped notification.
     */
    protected void onServerStopped()
    {
    }

    /**
     * tickCounter is incremented before anything reads it, so the periodic checks below see the
     * new count. Every profiler.a opened here is matched by a profiler.b; the final two close
     * "snooper" and "root".
     */
    public void tick()
    {
        FMLCommonHandler.instance().rescheduleTicks(Side.SERVER);
        long tickStart = System.nanoTime();
        aqx.a().a();
        FMLCommonHandler.instance().onPreServerTick();
        tickCounter++;
        // A request from enableProfiling takes effect at the start of the next tick and is
        // consumed, so each call enables it once.
        if (profilingEnabled)
        {
            profilingEnabled = false;
            profiler.a = true;
            profiler.a();
        }

        profiler.a("root");
        tickLevels();

        // Every 900 ticks, players are written through configManager.g() and worlds are saved
        // without per-level log lines.
        if (tickCounter % 900 == 0)
        {
            profiler.a("save");
            configManager.g();
            saveAllWorlds(true);
            profiler.b();
        }

        profiler.a("tallying");
        // Slot tickCounter % 100 makes each array a ring of the last 100 ticks; tick 250
        // overwrites the value from tick 150 in slot 50. Each packet entry is the change in the ei
        // total since the previous tick, and the last-seen totals are kept in fields.
        tickTimes[tickCounter % 100] = System.nanoTime() - tickStart;
        sentPacketCounts[tickCounter % 100] = ei.q - lastSentPacketCount;
        lastSentPacketCount = ei.q;
        sentPacketSizes[tickCounter % 100] = ei.r - lastSentPacketSize;
        lastSentPacketSize = ei.r;
        recPacketCounts[tickCounter % 100] = ei.o - lastRecPacketCount;
        lastRecPacketCount = ei.o;
        recPacketSizes[tickCounter % 100] = ei.p - lastRecPacketSize;
        lastRecPacketSize = ei.p;
        profiler.b();

        profiler.a("snooper");
        // The snooper starts only after 100 ticks, and its b() runs every 6000 ticks.
        if (!snooper.d() && tickCounter > 100)
        {
            snooper.a();
        }

        if (tickCounter % 6000 == 0)
        {
            snooper.b();
        }
        profiler.b();
        profiler.b();
        FMLCommonHandler.instance().onPostServerTick();
    }

    /**
     * Visits every ID from DimensionManager, passing true to getIDs on every 200th tick. Non-zero
     * IDs are skipped when areOtherDimensionsAllowed() is false, but their worldTickTimes slot is
     * still written. The cast expects worldTickTimes to hold a long[] of at least 100 entries for
     * each returned ID.
     */
    public void tickLevels()
    {
        profiler.a("levels");    
        Integer ids[] = DimensionManager.getIDs(tickCounter % 200 == 0);
        for(int x = 0; x < ids.length; x++) {
            int id = ids[x];
            long tickStart = System.nanoTime();

            if (id == 0 || areOtherDimensionsAllowed())
            {
                iz worldserver = DimensionManager.getWorld(id);
                profiler.a(worldserver.L().k());
                profiler.a("pools");
                worldserver.T().a();
                profiler.b();
                // Every 20 ticks, configManager.a receives an fh built from the world's G() and
                // H() together with dimension id t.h.
                if (tickCounter % 20 == 0)
                {
                    profiler.a("timeSync");
                    configManager.a(new fh(worldserver.G(), worldserver.H()), worldserver.t.h);
                    profiler.b();
                }
                profiler.a("tick");
                FMLCommonHandler.instance().onPreWorldTick(worldserver);

                // A failure in b() or h() becomes a report attached to the world and is rethrown
                // as u, which run's catch unpacks.
                try {
                	worldserver.b();
                } catch (Throwable throwable)
                {
                    b crashreport = b.a(throwable, "Exception ticking world");
                    worldserver.a(crashreport);
                    throw new u(crashreport);
                }
                try
                {
                	worldserver.h();
                }
                catch (Throwable throwable)
                {
                    b crashreport = b.a(throwable, "Exception ticking world entities");
                    worldserver.a(crashreport);
                    throw new u(crashreport);
                }
                FMLCommonHandler.instance().onPostWorldTick(worldserver);

                profiler.b();
                profiler.a("tracker");
                worldserver.p().a();
                profiler.b();
                profiler.b();
            }
            ((long[]) worldTickTimes.get(id))[tickCounter % 100] = System.nanoTime() - tickStart;
        }

        // After all dimensions: unloadWorlds gets the timing table, then the network listener, the
        // players and each registered tickable run in that order.
        profiler.c("dim_unloading");
        DimensionManager.unloadWorlds(worldTickTimes);
        profiler.c("connection");
        getNetworkListener().b();
        profiler.c("players");
        configManager.b();
        profiler.c("tickables");

        for (int i = 0; i < tickables.size(); i++)
        {
            ((gy)tickables.get(i)).a();
        }

        profiler.b();
    }

    public boolean areOtherDimensionsAllowed()
    {
    	// In MP the edu world setting decides; otherwise every dimension is allowed.
    	if(RuntimeSettings.isMP()) {
        	return EduServerSettings.getS().settingsWorldHandler.getGameAllowOtherDimensions();
    	} else {
    		return true;
    	}
    }

    /**
     * Builds a gp named "Server thread" around this server and starts it; the call returns at
     * once.
     */
    public void startServerThread()
    {
        (new gp(this, "Server thread")).start();
    }

    public File getFile(String fileName)
    {
        return new File(getDataDirectory(), fileName);
    }

    public void logInfo(String message)
    {
        al().a(message);
    }

    public void logWarning(String message)
    {
        al().b(message);
    }

    /**
     * When DimensionManager has no world for the ID, initDimension is called and the lookup
     * repeated; the second lookup's result is returned as it is.
     */
    public iz getWorld(int dimension)
    {
        iz ret = DimensionManager.getWorld(dimension);
        if(ret == null) {
            DimensionManager.initDimension(dimension);
            ret = DimensionManager.getWorld(dimension);
        }
        return ret;
    }

    @SideOnly(Side.SERVER)
    public void addTickable(gy tickable)
    {
        tickables.add(tickable);
    }

    public String getHostname()
    {
        return serverHostname;
    }

    public int getPort()
    {
        return serverPort;
    }

    public String getServerMotd()
    {
        return serverMotd;
    }

    public String getMinecraftVersion()
    {
        return "1.5.1";
    }

    public int getCurrentPlayerCount()
    {
        return configManager.k();
    }

    public int getMaxPlayers()
    {
        return configManager.l();
    }

    public String[] getPlayerNames()
    {
        return configManager.d();
    }

    /**
     * There is no plugin list; the result is always "".
     */
    public String getPluginList()
    {
        return "";
    }

    /**
     * Clears jn.a with c(), runs command through the command manager with jn.a as sender, and returns
     * jn.a.d(). Because one shared jn.a is used, output from earlier calls is cleared first.
     */
    public String formatMessage(String command)
    {
        jn.a.c();
        commandManager.a(jn.a, command);
        return jn.a.d();
    }

    public boolean isDebugEnabled()
    {
        return false;
    }

    public void logSevere(String message)
    {
        al().c(message);
    }

    /**
     * isDebugEnabled returns false here, so only a subclass override makes this log anything.
     */
    public void logDebug(String message)
    {
        if (isDebugEnabled())
        {
            al().a(message);
        }
    }

    public String getServerModName()
    {
        return FMLCommonHandler.instance().getModName();
    }

    /**
     * The profiler entry is always added. The pool-size entry is added only when worldServers[0]
     * exists, and player count only when configManager is set, so this can be called before
     * loading has finished.
     */
    public b addServerInfoToCrash(b crashreport)
    {
        crashreport.g().a("Profiler Position", new gq(this));

        if (worldServers != null && worldServers.length > 0 && worldServers[0] != null)
        {
            crashreport.g().a("Vec3 Pool Size", new gr(this));
        }

        if (configManager != null)
        {
            crashreport.g().a("Player Count", new gs(this));
        }

        return crashreport;
    }

    // tab completion for commands and player names
    public List getTabCompletions(ab sender, String input)
    {
        // With a leading "/", completion goes to commandManager.b. When the rest has no space the
        // candidates are command names and get "/" put back, so a candidate "help" for "/he"
        // returns "/help", while "/give Al" returns bare strings.
        ArrayList arraylist = new ArrayList();

        if (input.startsWith("/"))
        {
            input = input.substring(1);
            boolean completesCommandName = !input.contains(" ");
            List list = commandManager.b(sender, input);

            if (list != null)
            {
                for (Iterator iterator = list.iterator(); iterator.hasNext();)
                {
                    String candidate = (String)iterator.next();
                    if (completesCommandName)
                    {
                        arraylist.add("/" + candidate);
                    }
                    else
                    {
                        arraylist.add(candidate);
                    }
                }

            }
            // A null list from the command manager gives an empty list, never null.
            return arraylist;
        }

        // Limit -1 keeps trailing empty strings, so "hi " makes the last token "" and each player
        // name is tested against it by x.a; "hi Al" tests "Al".
        String[] words = input.split(" ", -1);
        String lastWord = words[words.length - 1];

        for (String playerName : configManager.d())
        {
            if (x.a(lastWord, playerName))
            {
                arraylist.add(playerName);
            }
        }
 
        return arraylist;
    }

    /**
     * Returns the last server constructed, or null before any exists.
     */
    public static MinecraftServer getServer()
    {
        return instance;
    }

    @Override
    public String c_()
    {
        return "Server";
    }

    @Override
    public void a(String message)
    {
        al().a(lf.a(message));
    }

    @Override
    public boolean a(int permissionLevel, String commandName)
    {
        // Grants every permission level for every command name.
        return true;
    }

    @Override
    public String a(String key, Object... args)
    {
        return bp.a().a(key, args);
    }

    public aa getCommandManager()
    {
        return commandManager;
    }

    public KeyPair getKeyPair()
    {
        return keyPair;
    }

    public int getServerPort()
    {
        return serverPort;
    }

    public void setServerPort(int port)
    {
        serverPort = port;
    }

    public String getSingleplayerName()
    {
        return singleplayerName;
    }

    public void setSingleplayerName(String name)
    {
        singleplayerName = name;
    }

    public boolean isSingleplayer()
    {
        // Singleplayer is defined only by singleplayerName being non-null, which
        // setSingleplayerName or --singleplayer sets.
        return singleplayerName != null;
    }

    public String getWorldName()
    {
        return worldName;
    }

    public void setWorldName(String name)
    {
        worldName = name;
    }

    @SideOnly(Side.CLIENT)
    public void setClientDisplayName(String clientDisplayName) {
    	this.clientDisplayName = clientDisplayName;
    }
    @SideOnly(Side.CLIENT)
    public String getClientDisplayName() {
    	return this.clientDisplayName;
    }

    public void setKeyPair(KeyPair keypair)
    {
        keyPair = keypair;
    }

    /**
     * Worlds whose info t() is true get r_2 = 3 and a(true, true) whatever difficulty is. In singleplayer
     * the first argument is whether difficulty > 0, so 0 gives a(false, true). Otherwise isSpawnEnabled()
     * and the canSpawnAnimals field are passed directly, not the MP-aware getter.
     */
    public void setDifficultyForAllWorlds(int difficulty)
    {
        for (int j = 0; j < worldServers.length; j++)
        {
            iz worldserver = worldServers[j];
            if (worldserver != null)
            {
                if (worldserver.L().t())
                {
                    worldserver.r_2 = 3;
                    worldserver.a(true, true);
                }
                else if (isSingleplayer())
                {
                    worldserver.r_2 = difficulty;
                    worldserver.a(worldserver.r_2 > 0, true);
                }
                else
                {
                    worldserver.r_2 = difficulty;
                    worldserver.a(isSpawnEnabled(), canSpawnAnimals);
                }
            }
        }

    }

    protected boolean isSpawnEnabled()
    {
        // Base returns true; only setDifficultyForAllWorlds reads it, for non-singleplayer worlds.
        return true;
    }

    public boolean isDemoMode()
    {
        return demoMode;
    }

    public void setDemoMode(boolean demo)
    {
        demoMode = demo;
    }

    public void setBonusChest(boolean value) {
    	this.bonusChest = value;
    }
    
    public aki getSaveLoader()
    {
        return saveLoader;
    }

    /**
     * Setting stopping first makes saveAllWorlds and stopServer do nothing, so worlds closed here
     * are not saved again when run's finally calls stopServer. Null slots are skipped, but
     * worldServers[0] must exist for the final save-loader call. requestStop then ends the tick
     * loop.
     */
    public void shutdownWorlds()
    {
        stopping = true;
        getSaveLoader().d();

        for (int i = 0; i < worldServers.length; i++)
        {
            iz worldserver = worldServers[i];
            if (worldserver != null)
            {
                MinecraftForge.EVENT_BUS.post(new WorldEvent.Unload(worldserver));
                worldserver.m();
            }
        }

        getSaveLoader().e(worldServers[0].K().g());
        requestStop();
    }

    public String getUserMessage()
    {
        return userMessage;
    }

    public void setUserMessage(String message)
    {
        userMessage = message;
    }

    @Override
    public void a(ma snooper)
    {
        snooper.a("whitelist_enabled", false);
        snooper.a("whitelist_count", 0);
        snooper.a("players_current", getCurrentPlayerCount());
        snooper.a("players_max", getMaxPlayers());
        snooper.a("players_seen", configManager.m().length);
        snooper.a("uses_auth", onlineMode);
        snooper.a("gui_state", isGuiEnabled() ? "enabled" : "disabled");
        // The figure from kx.a over tickTimes is in nanoseconds, hence the 1e-06 scale to whole
        // milliseconds. The whitelist values are fixed at false and 0.
        snooper.a("avg_tick_ms", (int)(kx.a(tickTimes) * 1e-06));
        snooper.a("avg_sent_packet_count", (int)kx.a(sentPacketCounts));
        snooper.a("avg_sent_packet_size", (int)kx.a(sentPacketSizes));
        snooper.a("avg_rec_packet_count", (int)kx.a(recPacketCounts));
        snooper.a("avg_rec_packet_size", (int)kx.a(recPacketSizes));
        // worldCount counts only non-null worlds, so keys run world[0], world[1], … without gaps, and
        // "worlds" ends up as their count.
        int worldCount = 0;

        for (int j = 0; j < worldServers.length; j++)
        {
            if (worldServers[j] != null)
            {
                iz worldserver = worldServers[j];
                ajv worldinfo = worldserver.L();
                snooper.a("world[" + worldCount + "][dimension]", worldserver.t.h);
                snooper.a("world[" + worldCount + "][mode]", worldinfo.r());
                snooper.a("world[" + worldCount + "][difficulty]", worldserver.r_2);
                snooper.a("world[" + worldCount + "][hardcore]", worldinfo.t());
                snooper.a("world[" + worldCount + "][generator_name]", worldinfo.u().a());
                snooper.a("world[" + worldCount + "][generator_version]", worldinfo.u().c());
                // Reports the server-wide buildLimit, the same for every world.
                snooper.a("world[" + worldCount + "][height]", buildLimit);
                snooper.a("world[" + worldCount + "][chunks_loaded]", worldserver.J().e());
                worldCount++;
            }
        }

        snooper.a("worlds", worldCount);
    }

    @Override
    public void b(ma snooper)
    {
        snooper.a("singleplayer", isSingleplayer());
        snooper.a("server_brand", getServerModName());
        snooper.a("gui_supported", GraphicsEnvironment.isHeadless() ? "headless" : "supported");
        snooper.a("dedicated", isDedicatedServer());
    }

    @Override
    public boolean R()
    {
        return true;
    }

    public int getSpawnProtectionRadius()
    {
        return 16;
    }

    public abstract boolean isDedicatedServer();

    public boolean isOnlineMode()
    {
    	// In MP the value comes from EduServerSettings and setOnlineMode does not affect it;
    	// otherwise the field is returned.
    	if(RuntimeSettings.isMP()) {
        	return EduServerSettings.getS().settingsServerProperties.getSettingOnlineMode();
    	} else {
    		return onlineMode;
    	}
    }

    public void setOnlineMode(boolean online)
    {
        onlineMode = online;
    }

    public boolean canSpawnAnimals()
    {
    	if(RuntimeSettings.isMP()) {
        	return EduServerSettings.getS().settingsWorldHandler.getWorldAnimalsEnabled();
    	} else {
    		return canSpawnAnimals;
    	}
    }

    public void setCanSpawnAnimals(boolean canSpawn)
    {
        canSpawnAnimals = canSpawn;
    }

    public boolean canSpawnNPCs()
    {
    	if(RuntimeSettings.isMP()) {
        	return EduServerSettings.getS().settingsWorldHandler.getWorldAnimalsEnabled();
    	} else {
    		return canSpawnNPCs;
    	}
    }

    public void setCanSpawnNPCs(boolean canSpawn)
    {
        canSpawnNPCs = canSpawn;
    }

    public boolean isPvpEnabled()
    {
    	// Same split: the edu PVP setting in MP, the pvpEnabled field otherwise.
    	if(RuntimeSettings.isMP()) {
        	return EduServerSettings.getS().settingsWorldHandler.getGamePVPEnabled();
    	} else {
    		return pvpEnabled;
    	}
    }

    public void setPvpEnabled(boolean enabled)
    {
        pvpEnabled = enabled;
    }

    public boolean isCommandBlockEnabled()
    {
        return true;
    }

    public boolean isFlightAllowed()
    {
        return allowFlight;
    }

    public void setAllowFlight(boolean allowed)
    {
        allowFlight = allowed;
    }

    public abstract boolean isNetherEnabled();

    public String getMotd()
    {
        return serverMotd;
    }

    public void setMotd(String motd)
    {
        serverMotd = motd;
    }

    public int getBuildLimit()
    {
        return buildLimit;
    }

    public void setBuildLimit(int limit)
    {
        buildLimit = limit;
    }

    public boolean hasStopped()
    {
        return serverStopped;
    }

    public gu getConfigManager()
    {
        return configManager;
    }

    public void setConfigManager(gu manager)
    {
        configManager = manager;
    }

    /**
     * Writes through getServer() rather than this, so it updates the worlds of the static
     * instance.
     */
    public void setGameTypeAll(aaj gameType)
    {
        for(int i = 0; i < worldServers.length; i++)
        {
            getServer().worldServers[i].L().a(gameType);
        }
    }

    public abstract jk getNetworkListener();

    @SideOnly(Side.CLIENT)
    public boolean hasTickedOnce()
    {
        return tickedOnce;
    }

    public boolean isGuiEnabled()
    {
        return false;
    }

    public abstract String initWorldSettings(aaj gameType, boolean flag);

    public int getTickCount()
    {
        return tickCounter;
    }

    /**
     * Only sets a flag; tick() acts on it at the start of its next call.
     */
    public void enableProfiling()
    {
        profilingEnabled = true;
    }

    @SideOnly(Side.CLIENT)
    public ma getSnooper()
    {
        return snooper;
    }

    @Override
    public t b()
    {
        // Returns a new t(0, 0, 0) on every call.
        return new t(0, 0, 0);
    }

    public int getSpawnSize()
    {
        return 16;
    }

    /**
     * Base never protects any block.
     */
    public boolean isBlockProtected(aab world, int x, int y, int z, sq player)
    {
        return false;
    }

    @Override
    public abstract ku al();

    public static gu getConfigManagerOf(MinecraftServer server) {
        return server.configManager;
    }

    @SideOnly(Side.SERVER)
    public static void main(String[] args)
    {
        // Only wraps the arguments and hands them to FMLRelauncher.handleServerRelaunch; no server
        // is built here.
        FMLRelauncher.handleServerRelaunch(new ArgsWrapper(args));
    }

    /**
     * Initialises Application with fixed settings and translation paths relative to the working
     * directory and loads EduServerSettings. It then parses args, builds an hz rooted at the
     * universe directory, applies the parsed options, starts its thread and registers a go
     * shutdown hook. An Exception during setup goes to the server's al() once the hz exists, else
     * to an anonymous JDK logger.
     */
    @SideOnly(Side.SERVER)
    public static void fmlReentry(ArgsWrapper wrap)
    {
        Application.init();
        Application.start("MinecraftEdu Server", "server", "minecraft", new File("../settings/serverwizardsettings.ini"), new File("../../translations/"), "lang", 0, 1.5);
        EduServerSettings.getS();
        String[] args = wrap.args;
        kf.a();
        ku logAgent = null;

        try
        {
            boolean showGui = !GraphicsEnvironment.isHeadless();
            String singleplayerArg = null;
            String universeDir = ".";
            String worldArg = null;
            boolean demo = false;
            boolean bonusChestArg = false;
            int port = -1;

            // A value-taking option uses the next argument only when there is one. For example,
            // "--port 25565 --world w nogui" sets port 25565, world "w" and turns the GUI off. A
            // trailing "--port" with no value and any unknown argument are ignored.
            for (int j = 0; j < args.length; j++)
            {
                String arg = args[j];
                String nextArg = j == args.length - 1 ? null : args[j + 1];
                boolean consumedNext = false;

                if (!arg.equals("nogui") && !arg.equals("--nogui"))
                {
                    if (arg.equals("--port") && nextArg != null)
                    {
                        consumedNext = true;
                        try
                        {
                            // A non-numeric port is ignored and port stays -1, which the port >= 0
                            // check below does not apply.
                            port = Integer.parseInt(nextArg);
                        }
                        catch (NumberFormatException numberformatexception)
                        {
                        }
                    }
                    else if (arg.equals("--singleplayer") && nextArg != null)
                    {
                        consumedNext = true;
                        singleplayerArg = nextArg;
                    }
                    else if (arg.equals("--universe") && nextArg != null)
                    {
                        consumedNext = true;
                        universeDir = nextArg;
                    }
                    else if (arg.equals("--world") && nextArg != null)
                    {
                        consumedNext = true;
                        worldArg = nextArg;
                    }
                    else if (arg.equals("--demo"))
                    {
                        demo = true;
                    }
                    else if (arg.equals("--bonusChest"))
                    {
                        bonusChestArg = true;
                    }
                }
                else
                {
                    showGui = false;
                }

                if (consumedNext)
                {
                    j++;
                }
            }

            hz dedicatedserver = new hz(new File(universeDir));
            // The edu hooks receive the server and the raw arguments before any option is applied.
            EduServerHooks.getS().init(dedicatedserver, wrap.args);
            logAgent = dedicatedserver.al();

            if (singleplayerArg != null)
            {
                dedicatedserver.setSingleplayerName(singleplayerArg);
            }

            if (worldArg != null)
            {
                dedicatedserver.setWorldName(worldArg);
            }

            if (port >= 0)
            {
                dedicatedserver.setServerPort(port);
            }

            if (demo)
            {
                dedicatedserver.setDemoMode(true);
            }

            if (bonusChestArg)
            {
                dedicatedserver.setBonusChest(true);
            }

            // showGui starts as whether a display is available, and either nogui form turns it
            // off; when it is still true, ao() is called before the thread starts.
            if (showGui)
            {
                dedicatedserver.ao();
            }

            dedicatedserver.startServerThread();
            Runtime.getRuntime().addShutdownHook(new go(dedicatedserver));
        }
        catch (Exception exception)
        {
            if (logAgent != null)
            {
                logAgent.c("Failed to start the minecraft server", exception);
            }
            else
            {
                Logger.getAnonymousLogger().log(Level.SEVERE, "Failed to start the minecraft server", exception);
            }
        }
    }

    private String tr(String key) 
    {
    	return trS(key);
    }
    
    private static MinecraftServer instance = null;

    private final aki saveLoader;
    private final ma snooper = new ma("server", this);
    private final File serverDirectory;
    private final List tickables = new ArrayList();
    private final aa commandManager;
    public final la profiler = new la();
    private String serverHostname;
    /**
     * -1 means no port has been chosen; fmlReentry only replaces it with a parsed non-negative
     * value.
     */
    private int serverPort = -1;
    /**
     * Slot 0 is treated as the main world by prepareStartRegion, run and shutdownWorlds.
     */
    public iz worldServers[];
    private gu configManager;
    /**
     * Starts true so run's loop begins as soon as startServer succeeds; only requestStop clears
     * it.
     */
    private boolean running = true;
    private boolean serverStopped = false;
    private int tickCounter = 0;
    public String currentTask;
    public int taskProgress;
    private boolean onlineMode;
    private boolean canSpawnAnimals;
    private boolean canSpawnNPCs;
    private boolean pvpEnabled;
    private boolean allowFlight;
    private String serverMotd;
    private int buildLimit;
    /**
     * Totals seen at the end of the previous tick; tick subtracts them from the current ei totals
     * to get per-tick deltas.
     */
    private long lastSentPacketCount;
    private long lastSentPacketSize;
    private long lastRecPacketCount;
    private long lastRecPacketSize;
    /**
     * Rings of 100 entries indexed by tickCounter % 100.
     */
    public final long sentPacketCounts[] = new long[100];
    public final long sentPacketSizes[] = new long[100];
    public final long recPacketCounts[] = new long[100];
    public final long recPacketSizes[] = new long[100];
    public final long tickTimes[] = new long[100];

    /**
     * Maps dimension ID to a long[] ring of per-tick nanoseconds; tickLevels writes it and passes
     * it to DimensionManager.unloadWorlds.
     */
    public Hashtable worldTickTimes = new Hashtable();

    private KeyPair keyPair;
    private String singleplayerName;
    private String worldName;
    @SideOnly(Side.CLIENT)
    private String clientDisplayName;
    private boolean demoMode;
    private boolean bonusChest;
    /**
     * Set only by shutdownWorlds; once true, saveAllWorlds and stopServer do nothing.
     */
    private boolean stopping;
    private String userMessage;
    private boolean tickedOnce;
    private long lastOverloadWarning;
    private String loadingMessage;
    /**
     * A one-shot request that tick consumes at its next start.
     */
    private boolean profilingEnabled;
    
}
