package unnamed;

import com.sk89q.worldedit.regions.CuboidRegionSelector;

import cpw.mods.fml.common.network.FMLNetworkHandler;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.regex.Pattern;

import veltavel.RuntimeSettings;
import veltavel.blocks.EduBlockContainer;
import veltavel.blocks.EduBlockStore;
import veltavel.common.EduEnums;
import veltavel.global.tools.Datahandler;
import veltavel.packets.EduPacketAssignment;
import veltavel.packets.EduPacketDialogMessage;
import veltavel.packets.EduPacketEduStates;
import veltavel.packets.EduPacketQuizMessage;
import veltavel.packets.EduPacketRandomClient;
import veltavel.packets.EduPacketRandomServer;
import veltavel.server.EduLogActionHandler;
import veltavel.server.EduLogActionType;
import veltavel.server.EduServerFunctions;
import veltavel.server.EduServerHooks;
import veltavel.server.EduServerSettings;
import veltavel.server.EduServerSignHelper;
import veltavel.server.Edu_WE_LocalPlayer;

import net.minecraft.server.MinecraftServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.Event;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.event.ServerChatEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

public class NetServerHandler extends ej
{
	public final cg netManager;
	public boolean disconnected = false;
	private final MinecraftServer serverController;
	public jc playerEntity;
	private int tickCount;
	public int floatingTicks;
	private boolean movePacketReceived;
	private int keepAliveId;
	private long keepAliveTimeSent;
	private static Random random = new Random();
	private long lastKeepAliveTick;
	private int chatSpamCount = 0;
	private int creativeDropCount = 0;
	private double lastPosX;
	private double lastPosY;
	private double lastPosZ;
	private boolean hasMoved = true;
	private kr pendingTransactions = new kr();

	public NetServerHandler(MinecraftServer server, cg networkManager, jc player)
	{
		serverController = server;
		netManager = networkManager;
		networkManager.a(this);
		playerEntity = player;
		player.a = this;
	}

	public void tick()
	{
		movePacketReceived = false;
		++tickCount;
		serverController.profiler.a("packetflow");
		netManager.b();
		serverController.profiler.c("keepAlive");

		if (tickCount - lastKeepAliveTick > 20L)
		{
			lastKeepAliveTick = tickCount;
			keepAliveTimeSent = System.nanoTime() / 1000000L;
			keepAliveId = random.nextInt();
			sendPacket(new ds(keepAliveId));
		}

		if (chatSpamCount > 0)
		{
			--chatSpamCount;
		}

		if (creativeDropCount > 0)
		{
			--creativeDropCount;
		}

		serverController.profiler.c("playerTick");
		serverController.profiler.b();
	}

	public void disconnect(String reason)
	{
		if (!disconnected)
		{
			playerEntity.k();
			sendPacket(new dl(reason));
			netManager.d();
			serverController.eduGetServerConfigManager().a(new cw(a.YELLOW + playerEntity.getName() + bp.a().a("netServerHandler.leavedGame")));
			serverController.getConfigManager().e(playerEntity);
			disconnected = true;
		}
	}

	@Override
	public void a(ee flyingPacket)
	{
		iz worldServer = serverController.getWorldManager(playerEntity.ar);
		movePacketReceived = true;

		if (!playerEntity.j)
		{
			if (!hasMoved)
			{
				double deltaY = flyingPacket.b - lastPosY;

				if (flyingPacket.a == lastPosX && deltaY * deltaY < 0.01D && flyingPacket.c == lastPosZ)
				{
					hasMoved = true;
				}
			}

			if (hasMoved)
			{
				if (RuntimeSettings.isMP() && EduServerHooks.getS().netserverhandler_preHandleFlying(flyingPacket, playerEntity, lastPosX, lastPosY, lastPosZ))
				{
					return;
				}

				if (playerEntity.o != null)
				{
					float yaw = playerEntity.A;
					float pitch = playerEntity.B;
					playerEntity.o.U();
					double posX = playerEntity.u;
					double posY = playerEntity.v;
					double posZ = playerEntity.w;
					double motionX = 0.0D;
					double motionZ = 0.0D;

					if (flyingPacket.i)
					{
						yaw = flyingPacket.e;
						pitch = flyingPacket.f;
					}

					if (flyingPacket.h && flyingPacket.b == -999.0D && flyingPacket.d == -999.0D)
					{
						if (Math.abs(flyingPacket.a) > 1.0D || Math.abs(flyingPacket.c) > 1.0D)
						{
							System.err.println(playerEntity.bS + " was caught trying to crash the server with an invalid position.");
							disconnect("Nope!");
							return;
						}

						motionX = flyingPacket.a;
						motionZ = flyingPacket.c;
					}

					playerEntity.F = flyingPacket.g;
					playerEntity.g();
					playerEntity.d(motionX, 0.0D, motionZ);
					playerEntity.a(posX, posY, posZ, yaw, pitch);
					playerEntity.x = motionX;
					playerEntity.z = motionZ;

					if (playerEntity.o != null)
					{
						worldServer.b(playerEntity.o, true);
					}

					if (playerEntity.o != null)
					{
						playerEntity.o.U();
					}

					if (!hasMoved) { return; }

					serverController.getConfigManager().d(playerEntity);
					lastPosX = playerEntity.u;
					lastPosY = playerEntity.v;
					lastPosZ = playerEntity.w;
					worldServer.g(playerEntity);
					return;
				}

				if (playerEntity.bz())
				{
					playerEntity.g();
					playerEntity.a(lastPosX, lastPosY, lastPosZ, playerEntity.A, playerEntity.B);
					worldServer.g(playerEntity);
					return;
				}

				double oldPosY = playerEntity.v;
				lastPosX = playerEntity.u;
				lastPosY = playerEntity.v;
				lastPosZ = playerEntity.w;
				double targetX = playerEntity.u;
				double targetY = playerEntity.v;
				double targetZ = playerEntity.w;
				float newYaw = playerEntity.A;
				float newPitch = playerEntity.B;

				if (flyingPacket.h && flyingPacket.b == -999.0D && flyingPacket.d == -999.0D)
				{
					flyingPacket.h = false;
				}

				if (flyingPacket.h)
				{
					targetX = flyingPacket.a;
					targetY = flyingPacket.b;
					targetZ = flyingPacket.c;
					double stanceDelta = flyingPacket.d - flyingPacket.b;

					if (!playerEntity.bz() && stanceDelta > 1.65D)
					{
						;
					}
					else if (stanceDelta < 0.1D)
					{
						;
					}

					if (Math.abs(flyingPacket.a) > 3.2E7D || Math.abs(flyingPacket.c) > 3.2E7D)
					{
						disconnect("Illegal position");
						return;
					}
				}

				if (flyingPacket.i)
				{
					newYaw = flyingPacket.e;
					newPitch = flyingPacket.f;
				}

				playerEntity.g();
				playerEntity.X = 0.0F;
				playerEntity.a(lastPosX, lastPosY, lastPosZ, newYaw, newPitch);

				if (!hasMoved) { return; }

				double deltaX = targetX - playerEntity.u;
				double deltaY = targetY - playerEntity.v;
				double deltaZ = targetZ - playerEntity.w;
				double maxX = Math.max(Math.abs(deltaX), Math.abs(playerEntity.x));
				double maxY = Math.max(Math.abs(deltaY), Math.abs(playerEntity.y));
				double maxZ = Math.max(Math.abs(deltaZ), Math.abs(playerEntity.z));
				double distanceSq = maxX * maxX + maxY * maxY + maxZ * maxZ;

				if (distanceSq > 100.0D && serverController.isSingleplayer() && !serverController.getSingleplayerName().equals(playerEntity.bS))
				{
					;
				}

				float expand = 0.0625F;
				boolean wasFree = worldServer.a(playerEntity, playerEntity.E.c().e((double)expand, (double)expand, (double)expand)).isEmpty();

				if (playerEntity.F && !flyingPacket.g && deltaY > 0.0D)
				{
					playerEntity.j(0.2F);
				}

				if (!hasMoved) { return; }

				playerEntity.d(deltaX, deltaY, deltaZ);
				playerEntity.F = flyingPacket.g;
				playerEntity.j(deltaX, deltaY, deltaZ);
				double originalDeltaY = deltaY;
				deltaX = targetX - playerEntity.u;
				deltaY = targetY - playerEntity.v;

				if (deltaY > -0.5D || deltaY < 0.5D)
				{
					deltaY = 0.0D;
				}

				deltaZ = targetZ - playerEntity.w;
				distanceSq = deltaX * deltaX + deltaY * deltaY + deltaZ * deltaZ;
				boolean movedWrongly = false;

				if (distanceSq > 0.0625D && !playerEntity.bz() && !playerEntity.c.d())
				{
					movedWrongly = true;
					serverController.al().b(playerEntity.bS + " moved wrongly!");
				}

				if (!hasMoved) { return; }

				playerEntity.a(targetX, targetY, targetZ, newYaw, newPitch);
				boolean isFree = worldServer.a(playerEntity, playerEntity.E.c().e((double)expand, (double)expand, (double)expand)).isEmpty();

				if (wasFree && (movedWrongly || !isFree) && !playerEntity.bz() && !playerEntity.Z && !playerEntity.playerabilities.isInFreeFly)
				{
					teleport(lastPosX, lastPosY, lastPosZ, newYaw, newPitch);
					return;
				}

				aqx boundingBox = playerEntity.E.c().b((double)expand, (double)expand, (double)expand).a(0.0D, -0.55D, 0.0D);

				if (!serverController.isFlightAllowed() && !playerEntity.c.d() && !worldServer.c(boundingBox) && !playerEntity.ce.c)
				{
					if (originalDeltaY >= -0.03125D)
					{
						++floatingTicks;

						if (floatingTicks > 80)
						{
							;
						}
					}
				}
				else
				{
					floatingTicks = 0;
				}

				if (!hasMoved) { return; }

				playerEntity.F = flyingPacket.g;
				serverController.getConfigManager().d(playerEntity);
				playerEntity.b(playerEntity.v - oldPosY, flyingPacket.g);
			}
		}
	}

	public void teleport(double x, double y, double z, float yaw, float pitch)
	{
		hasMoved = false;
		lastPosX = x;
		lastPosY = y;
		lastPosZ = z;
		playerEntity.a(x, y, z, yaw, pitch);
		playerEntity.a.sendPacket(new eg(x, y + 1.6200000047683716D, y, z, yaw, pitch, false));
	}

	@Override
	public void a(el digPacket)
	{
		iz worldServer = serverController.getWorldManager(playerEntity.ar);

		if (digPacket.e == 4)
		{
			playerEntity.a(false);
		}
		else if (digPacket.e == 3)
		{
			playerEntity.a(true);
		}
		else if (digPacket.e == 5)
		{
			playerEntity.bX();
		}
		else
		{
			boolean checkDistance = false;

			try
			{
				if (EduServerSettings.getS().worldEditFound)
				{
					Edu_WE_LocalPlayer localPlayer = EduServerSettings.getS().worldEdit.createLocalPlayer(playerEntity);

					if (localPlayer != null)
					{
						if (EduServerSettings.getS().worldEdit.getWorldEdit().handleBlockLeftClick(localPlayer, EduServerSettings.getS().worldEdit.getWorldVector(localPlayer.getWorld(), digPacket.a, digPacket.b, digPacket.c)))
						{
							if (EduServerSettings.getS().worldEdit.getWorldEdit().getSession(localPlayer).getRegionSelector() instanceof CuboidRegionSelector)
							{
								playerEntity.sendWorldEditSelectionCoordinatesToClient(localPlayer);
							}

							playerEntity.a.sendPacket(new fp(digPacket.a, digPacket.b, digPacket.c, worldServer));
							return;
						}

						if (playerEntity.bK.h() != null && serverController.eduGetServerConfigManager().eduIsOp(playerEntity.getName()))
						{
							if (playerEntity.bK.h().c == wk.aR.cp)
							{
								playerEntity.a.sendPacket(new fp(digPacket.a, digPacket.b, digPacket.c, worldServer));
								return;
							}
						}
					}
				}
			}
			catch (Exception exception)
			{
				;
			}

			if (!EduServerHooks.getS().netserverhandler_preHandleBlockDig(digPacket, playerEntity)) { return; }

			int dim = playerEntity.ar;
			int diggedBlockId = serverController.getWorldManager(dim).a(digPacket.a, digPacket.b, digPacket.c);
			int diggedBlockMeta = serverController.getWorldManager(dim).h(digPacket.a, digPacket.b, digPacket.c);

			if (digPacket.e == 0)
			{
				checkDistance = true;
			}

			if (digPacket.e == 1)
			{
				checkDistance = true;
			}

			if (digPacket.e == 2)
			{
				checkDistance = true;
			}

			int x = digPacket.a;
			int y = digPacket.b;
			int z = digPacket.c;

			if (checkDistance)
			{
				if (y >= serverController.getBuildLimit())
				{
					return;
				}
			}

			if (digPacket.e == 0)
			{
				playerEntity.eduGetItemInWorldManager().a(x, y, z, digPacket.d);
			}
			else if (digPacket.e == 2)
			{
				playerEntity.c.a(x, y, z);

				if (worldServer.a(x, y, z) != 0)
				{
					playerEntity.a.sendPacket(new fp(x, y, z, worldServer));
				}
			}
			else if (digPacket.e == 1)
			{
				playerEntity.c.c(x, y, z);

				if (worldServer.a(x, y, z) != 0)
				{
					playerEntity.a.sendPacket(new fp(x, y, z, worldServer));
				}
			}

			if (RuntimeSettings.isMP() && EduServerHooks.getS().netserverhandler_postHandleBlockDig(digPacket, playerEntity, diggedBlockId, diggedBlockMeta)) { return; }

			if (worldServer.a(x, y, z) != diggedBlockId)
			{
				apa block = apa.r_2[diggedBlockId];
				EduLogActionHandler.getS().update(playerEntity.bS, block, x, y, z, EduLogActionType.removed, 0);
			}
		}
	}

	@Override
	public void a(fr placePacket)
	{
		iz worldServer = serverController.getWorldManager(playerEntity.ar);
		wm heldStack = playerEntity.bK.h();
		boolean placeAttempted = false;

		try
		{
			if (EduServerSettings.getS().worldEditFound)
			{
				Edu_WE_LocalPlayer localPlayer = EduServerSettings.getS().worldEdit.createLocalPlayer(playerEntity);

				if (localPlayer != null)
				{
					if (EduServerSettings.getS().worldEdit.getWorldEdit().handleRightClick(localPlayer))
					{
						if (EduServerSettings.getS().worldEdit.getWorldEdit().getSession(localPlayer).getRegionSelector() instanceof CuboidRegionSelector)
						{
							playerEntity.sendWorldEditSelectionCoordinatesToClient(localPlayer);
						}

						return;
					}
				}
			}
		}
		catch (Exception exception)
		{
			;
		}

		int dim = 0;
		dim = playerEntity.ar;
		String cannotPlace = bp.a().a("NetServerHandler.CannotPlace");
		int blockX = placePacket.d();
		int blockY = placePacket.f();
		int blockZ = placePacket.g();

		if (placePacket.h() == 0)
		{
			--blockY;
		}

		if (placePacket.h() == 1)
		{
			++blockY;
		}

		if (placePacket.h() == 2)
		{
			--blockZ;
		}

		if (placePacket.h() == 3)
		{
			++blockZ;
		}

		if (placePacket.h() == 4)
		{
			--blockX;
		}

		if (placePacket.h() == 5)
		{
			++blockX;
		}

		int placedBlockIdOrig = worldServer.a(placePacket.d(), placePacket.f(), placePacket.g());
		int placedBlockMetaOrig = worldServer.h(placePacket.d(), placePacket.f(), placePacket.g());
		int placedBlockId = worldServer.a(blockX, blockY, blockZ);
		int placedBlockMeta = worldServer.h(blockX, blockY, blockZ);

		if (!serverController.eduGetServerConfigManager().eduIsOp(playerEntity.getName()))
		{
			boolean canPlace = false;
			for (int allowedId : EduEnums.ALLOWED_STUDENT_BLOCKS)
			{
				if (placedBlockIdOrig == allowedId)
				{
					canPlace = true;
				}
			}

			if (playerEntity.bK.h() != null && playerEntity.bK.h().b() != null && !(playerEntity.bK.h().b() instanceof xn) && playerEntity.bK.h().b() != wk.av)
			{
				canPlace = true;
			}

			if (RuntimeSettings.isMP() && !canPlace && !EduServerFunctions.checkIfCanPlaceHere(playerEntity, blockX, blockY, blockZ))
			{
				playerEntity.a.sendPacket(new fp(blockX, blockY, blockZ, worldServer));
				playerEntity.a.sendPacket(new fp(placePacket.d(), placePacket.f(), placePacket.g(), worldServer));
				playerEntity.b(cannotPlace);
				ul slot = playerEntity.bM.a(playerEntity.bK, playerEntity.bK.c);
				sendPacket(new dj(playerEntity.bM.d, slot.g, playerEntity.bK.h()));
				if (playerEntity.bK.h() != null && playerEntity.bK.h().c == wk.av.cp)
				{
					playerEntity.h();
				}

				return;
			}
		}

		int x = placePacket.d();
		int y = placePacket.f();
		int z = placePacket.g();
		int face = placePacket.h();

		// face 255 means the item was used without targeting a block
		if (placePacket.h() == 255)
		{
			if (heldStack == null) { return; }

			PlayerInteractEvent event = ForgeEventFactory.onPlayerInteract(playerEntity, PlayerInteractEvent.Action.RIGHT_CLICK_AIR, 0, 0, 0, -1);
			if (event.useItem != Event.Result.DENY) { playerEntity.c.a(playerEntity, worldServer, heldStack); }
		}
		else if (placePacket.f() >= serverController.getBuildLimit() - 1 && (placePacket.h() == 1 || placePacket.f() >= serverController.getBuildLimit()))
		{
			playerEntity.a.sendPacket(new cw("" + a.GRAY + "Height limit for building is " + serverController.getBuildLimit()));
			placeAttempted = true;
		}
		else
		{
			double reach = playerEntity.c.getBlockReachDistance() + 1.0D;
			reach *= reach;

			if (hasMoved && playerEntity.e(x + 0.5D, y + 0.5D, z + 0.5D) < reach && !serverController.isBlockProtected(worldServer, x, y, z, playerEntity))
			{
				;
			}

			placeAttempted = true;
		}

		if (placeAttempted)
		{
			try
			{
				if (EduServerSettings.getS().worldEditFound)
				{
					Edu_WE_LocalPlayer localPlayer = new Edu_WE_LocalPlayer(EduServerSettings.getS().worldEdit.getServerinterface(), playerEntity);

					if (localPlayer != null)
					{
						if (EduServerSettings.getS().worldEdit.getWorldEdit().handleBlockRightClick(localPlayer, EduServerSettings.getS().worldEdit.getWorldVector(localPlayer.getWorld(), placePacket.d(), placePacket.f(), placePacket.g())))
						{
							if (EduServerSettings.getS().worldEdit.getWorldEdit().getSession(localPlayer).getRegionSelector() instanceof CuboidRegionSelector)
							{
								playerEntity.sendWorldEditSelectionCoordinatesToClient(localPlayer);
							}

							return;
						}
					}
				}
			}
			catch (Exception exception)
			{
				;
			}

			int[] coords = new int[3];
			coords[0] = x;
			coords[1] = y;
			coords[2] = z;
			int[] nextCoords = new int[3];
			coords = EduServerFunctions.determineFacingAndReturnCoordinate(coords[0], coords[1], coords[2], face);
			EduBlockContainer undoStore = playerEntity.playerabilities.undoPlaceList.getNewUndoContainer();
			undoStore.addBlockToList(coords[0], coords[1], coords[2], serverController.getWorldManager(dim).a(coords[0], coords[1], coords[2]), serverController.getWorldManager(dim).h(coords[0], coords[1], coords[2]), dim);
			playerEntity.c.a(playerEntity, worldServer, heldStack, x, y, z, face, placePacket.j(), placePacket.k(), placePacket.l());
			playerEntity.a.sendPacket(new fp(x, y, z, worldServer));
			int amount = playerEntity.playerabilities.getPlaceBlocksAmount() - 1;
			coords[0] = x;
			coords[1] = y;
			coords[2] = z;

			for (int count = 0; count < amount; ++count)
			{
				coords = EduServerFunctions.determineFacingAndReturnCoordinate(coords[0], coords[1], coords[2], face);
				nextCoords = EduServerFunctions.determineFacingAndReturnCoordinate(coords[0], coords[1], coords[2], face);
				undoStore.addBlockToList(nextCoords[0], nextCoords[1], nextCoords[2], serverController.getWorldManager(dim).a(nextCoords[0], nextCoords[1], nextCoords[2]), serverController.getWorldManager(dim).h(nextCoords[0], nextCoords[1], nextCoords[2]), dim);
				playerEntity.c.a(playerEntity, worldServer, heldStack, coords[0], coords[1], coords[2], face, placePacket.j(), placePacket.k(), placePacket.l());
			}

			if (face == 0)
			{
				--y;
			}

			if (face == 1)
			{
				++y;
			}

			if (face == 2)
			{
				--z;
			}

			if (face == 3)
			{
				++z;
			}

			if (face == 4)
			{
				--x;
			}

			if (face == 5)
			{
				++x;
			}

			playerEntity.a.sendPacket(new fp(x, y, z, worldServer));
			double dX = kx.c((double)blockX);
			double dY = kx.c((double)blockY);
			double dZ = kx.c((double)blockZ);
			double pX = kx.c(playerEntity.r_2);
			double pY = kx.c(playerEntity.s_2);
			double pZ = kx.c(playerEntity.t);

			if (heldStack != null && heldStack.c < apa.r_2.length && (!(dX <= pX) || !(dX + 1.0D > pX) || !(dY <= pY) || !(dY + 1.0D > pY) || !(dZ <= pZ) || !(dZ + 1.0D > pZ)))
			{
				apa blockSaveData = apa.r_2[heldStack.c];
				EduLogActionHandler.getS().update(playerEntity.getName(), blockSaveData, x, y, z, EduLogActionType.placed, 0);
			}

			coords[0] = x;
			coords[1] = y;
			coords[2] = z;
			amount = playerEntity.playerabilities.getPlaceBlocksAmount() - 1;

			for (int count = 0; count < amount; ++count)
			{
				coords = EduServerFunctions.determineFacingAndReturnCoordinate(coords[0], coords[1], coords[2], face);
				playerEntity.a.sendPacket(new fp(coords[0], coords[1], coords[2], worldServer));
			}

			if (playerEntity.playerabilities.fillEnabled)
			{
				int fillBlockId = 0;
				int fillBlockMeta = 0;

				if (!playerEntity.c.d())
				{
					playerEntity.b("NetServerHandler.FillOnlyInCreative");
					return;
				}
				else
				{
					if (placePacket.i() == null)
					{
						fillBlockId = 0;
					}
					else
					{
						if (placePacket.i().c >= 256 && (placePacket.i().c <= 3719 || placePacket.i().c >= 3751))
						{
							playerEntity.b("NetServerHandler.FillOnlyBlock");
							return;
						}

						fillBlockId = placePacket.i().c;
					}

					apa[] bannedBlocks = new apa[] {apa.blockDialogMessage, apa.blockSpawnMP, apa.blockFoundation, apa.blockTeleport};

					for (apa bannedBlock : bannedBlocks)
					{
						if (bannedBlock.cz == fillBlockId)
						{
							playerEntity.b("NetServerHandler.CannotFillWithThisBlock");
							return;
						}
					}

					EduBlockContainer fillContainer = playerEntity.playerabilities.fillBlockLocations;
					fillContainer.addBlockToList(x, y, z, placedBlockId, placedBlockMeta, dim);

					if (playerEntity.bK.h() != null)
					{
						fillBlockMeta = playerEntity.bK.h().k();
					}

					if (fillContainer.getBlockList().size() == 1)
					{
						playerEntity.b("NetServerHandler.FirstFillBlockSelected");
						playerEntity.sendEduServerMessage("clientBuildfillpos " + x + " " + y + " " + z + " " + fillBlockId);
					}
					else
					{
						playerEntity.sendEduServerMessage("clientBuildfillpos 0 0 0 0");

						if (serverController.getWorldManager(dim).a(x, y, z) == 0)
						{
							playerEntity.b("NetServerHandler.FillClearingArea");
						}
						else
						{
							playerEntity.b("NetServerHandler.FillingArea");
						}

						EduBlockStore firstCorner = (EduBlockStore)fillContainer.getBlockList().get(0);
						EduBlockStore secondCorner = (EduBlockStore)fillContainer.getBlockList().get(1);

						if (placePacket.i() == null && !playerEntity.playerabilities.newBuildModeActivated)
						{
							secondCorner = new EduBlockStore(placePacket.d(), placePacket.f(), placePacket.g(), placedBlockIdOrig, placedBlockMetaOrig, secondCorner.dimension);
						}

						EduBlockContainer filledBlocks = EduServerFunctions.getAreaOfBlocks(playerEntity, firstCorner, secondCorner);
						EduBlockContainer nextFillStore = playerEntity.playerabilities.undoFillList.getNewUndoContainer();
						nextFillStore.addBlockToList(new EduBlockStore(firstCorner.x, firstCorner.y, firstCorner.z, firstCorner.blockID, firstCorner.meta, dim));
						nextFillStore.addBlockToList(new EduBlockStore(secondCorner.x, secondCorner.y, secondCorner.z, secondCorner.blockID, secondCorner.meta, dim));

						for (EduBlockStore block : (ArrayList<EduBlockStore>)filledBlocks.getBlockList())
						{
							if ((block.x != firstCorner.x || block.y != firstCorner.y || block.z != firstCorner.z) && (block.x != secondCorner.x || block.y != secondCorner.y || block.z != secondCorner.z))
							{
								nextFillStore.addBlockToList(new EduBlockStore(block.x, block.y, block.z, serverController.getWorldManager(dim).a(block.x, block.y, block.z), serverController.getWorldManager(dim).h(block.x, block.y, block.z), dim));
							}

							serverController.getWorldManager(dim).f(block.x, block.y, block.z, fillBlockId, fillBlockMeta, 2);
						}

						fillContainer.getBlockList().clear();
					}

					return;
				}
			}
		}

		heldStack = playerEntity.bK.h();

		if (heldStack != null && heldStack.a_2 == 0)
		{
			playerEntity.bK.a[playerEntity.bK.c] = null;
			heldStack = null;
		}

		if (heldStack == null || heldStack.n() == 0)
		{
			playerEntity.h = true;
			playerEntity.bK.a[playerEntity.bK.c] = wm.b(playerEntity.bK.a[playerEntity.bK.c]);
			ul slot = playerEntity.bM.a(playerEntity.bK, playerEntity.bK.c);
			playerEntity.bM.b();
			playerEntity.h = false;

			if (!wm.b(playerEntity.bK.h(), placePacket.i()))
			{
				sendPacket(new dj(playerEntity.bM.d, slot.g, playerEntity.bK.h()));
			}
		}
	}

	@Override
	public void a(String reason, Object[] args)
	{
		bp translator = bp.a();
		serverController.al().a(playerEntity.getName() + " " + translator.a("netServerHandler.lostConnection") + " " + reason);
		serverController.eduGetServerConfigManager().a(new cw(a.YELLOW + playerEntity.getName() + " " + translator.a("netServerHandler.leavedGame")));
		serverController.getConfigManager().e(playerEntity);
		disconnected = true;

		if (serverController.isSingleplayer() && playerEntity.bS.equals(serverController.getSingleplayerName()))
		{
			serverController.al().a("Stopping singleplayer server as player logged out");
			serverController.requestStop();
		}
	}

	@Override
	public void a(ei packet)
	{
		serverController.al().b(getClass() + " wasn\'t prepared to deal with a " + packet.getClass());
		disconnect("Protocol error, unexpected packet");
	}

	public void sendPacket(ei packet)
	{
		// chat packets respect the player's chat visibility setting
		if (packet instanceof cw)
		{
			cw chatPacket = (cw)packet;
			int chatVisibility = playerEntity.t();

			if (chatVisibility == 2)
			{
				return;
			}

			if (chatVisibility == 1 && !chatPacket.d())
			{
				return;
			}
		}

		try
		{
			netManager.a(packet);
		}
		catch (Throwable throwable)
		{
			b crashReport = b.a(throwable, "Sending packet");
			m crashCategory = crashReport.a("Packet being sent");
			crashCategory.a("Packet ID", new ji(this, packet));
			crashCategory.a("Packet class", new jj(this, packet));
			throw new u(crashReport);
		}
	}

	@Override
	public void a(eu itemSwitchPacket)
	{
		if (itemSwitchPacket.a >= 0 && itemSwitchPacket.a < so.i())
		{
			playerEntity.bK.c = itemSwitchPacket.a;
		}
		else
		{
			serverController.al().b(playerEntity.bS + " tried to set an invalid carried item");
		}
	}

	@Override
	public void a(cw chatPacket)
	{
		boolean canStudentExecute = false;
		for (String command : EduEnums.ALLOWED_STUDENT_COMMANDS)
		{
			if (chatPacket.b.startsWith(command))
			{
				canStudentExecute = true;
			}
		}

		if (playerEntity.playerabilities.isMuted || EduServerSettings.getS().settingsWorldHandler.getGameStudentsMuted())
		{
			if (!canStudentExecute && !serverController.eduGetServerConfigManager().eduIsOp(getAlias()))
			{
				return;
			}
		}

		chatPacket = FMLNetworkHandler.handleChatMessage(this, chatPacket);

		if (playerEntity.t() == 2)
		{
			sendPacket(new cw("Cannot send chat message."));
		}
		else
		{
			String message = chatPacket.b;

			if (message.length() > 100)
			{
				disconnect("Chat message too long");
			}
			else
			{
				message = message.trim();

				for (int index = 0; index < message.length(); ++index)
				{
					if (!v.a(message.charAt(index)))
					{
						disconnect("Illegal characters in chat");
						return;
					}
				}

				if (message.startsWith("/"))
				{
					handleCommand(message);
				}
				else
				{
					if (playerEntity.t() == 1)
					{
						sendPacket(new cw("Cannot send chat message."));
						return;
					}

					String originalMessage = message;
					message = "<" + playerEntity.ax() + "> " + message;
					ServerChatEvent event = new ServerChatEvent(playerEntity, originalMessage, message);

					if (MinecraftForge.EVENT_BUS.post(event)) { return; }

					message = event.line;
					boolean admin = serverController.eduGetServerConfigManager().eduIsOp(getAlias());
					message = (admin ? "\u00a76" : "") + message.replaceFirst("> ", "> \u00a7f");
					serverController.al().a(message);
					serverController.getConfigManager().a(new cw(message, false));
				}

				chatSpamCount += 20;

				if (chatSpamCount > 200 && !serverController.getConfigManager().e(playerEntity.bS)) { return; }
			}
		}
	}

	private void handleCommand(String command)
	{
		boolean canStudentExecute = false;

		for (String allowedCommand : EduEnums.ALLOWED_STUDENT_COMMANDS)
		{
			if (command.startsWith(allowedCommand))
			{
				canStudentExecute = true;
			}
		}

		if (!canStudentExecute)
		{
			canStudentExecute = EduServerFunctions.isCommandAllowedForStudents(command);

			if (playerEntity.playerabilities.isBuildModeAllowed)
			{
				for (String allowedCommand : EduEnums.ALLOWED_STUDENT_COMMANDS_IN_BUILD_MODE)
				{
					if (command.startsWith(allowedCommand))
					{
						canStudentExecute = true;
					}
				}
			}
		}

		if (serverController.getConfigManager().eduIsOp(playerEntity.bS) || "/seed".equals(command) || canStudentExecute)
		{
			if (!command.startsWith("/edu"))
			{
				serverController.al().a(playerEntity.bS + " issued server command: " + command);
			}

			serverController.getCommandManager().a(playerEntity, command);
		}
	}

	@Override
	public void a(ct animationPacket)
	{
		if (animationPacket.b == 1)
		{
			playerEntity.bK();
		}
	}

	@Override
	public void a(em actionPacket)
	{
		if (actionPacket.b == 1)
		{
			playerEntity.b(true);
		}
		else if (actionPacket.b == 2)
		{
			playerEntity.b(false);
		}
		else if (actionPacket.b == 4)
		{
			playerEntity.c(true);
		}
		else if (actionPacket.b == 5)
		{
			playerEntity.c(false);
		}
		else if (actionPacket.b == 3)
		{
			playerEntity.a(false, true, true);
			hasMoved = false;
		}
	}

	@Override
	public void a(dl kickPacket)
	{
		netManager.a("disconnect.quitting");
	}

	public int getPing()
	{
		return netManager.e();
	}

	@Override
	public void a(dr useEntityPacket)
	{
		iz worldServer = serverController.getWorldManager(playerEntity.ar);
		mp entity = worldServer.a(useEntityPacket.b);

		if (entity != null)
		{
			boolean canSee = playerEntity.n(entity);
			double maxDistanceSq = 36.0D;

			if (!canSee)
			{
				maxDistanceSq = 9.0D;
			}

			if (playerEntity.e(entity) < maxDistanceSq)
			{
				if (useEntityPacket.c == 0)
				{
					playerEntity.p(entity);
				}
				else if (useEntityPacket.c == 1)
				{
					playerEntity.q(entity);
				}
			}
		}
	}

	@Override
	public void a(cy clientCommandPacket)
	{
		if (clientCommandPacket.a == 1)
		{
			if (playerEntity.j)
			{
				playerEntity = serverController.getConfigManager().a(playerEntity, 0, true);
			}
			else if (playerEntity.o().L().t())
			{
				if (serverController.isSingleplayer() && playerEntity.bS.equals(serverController.getSingleplayerName()))
				{
					playerEntity.a.disconnect("You have died. Game over, man, it\'s game over!");
					serverController.shutdownWorlds();
				}
				else
				{
					ft banEntry = new ft(playerEntity.bS);
					banEntry.b("Death in Hardcore");
					serverController.getConfigManager().e().a(banEntry);
					playerEntity.a.disconnect("You have died. Game over, man, it\'s game over!");
				}
			}
			else
			{
				if (playerEntity.aX() > 0) { return; }

				playerEntity = serverController.getConfigManager().a(playerEntity, playerEntity.ar, false);
			}
		}
	}

	@Override
	public boolean b()
	{
		return true;
	}

	@Override
	public void a(er respawnPacket) {}

	@Override
	public void a(df closeWindowPacket)
	{
		playerEntity.j();
	}

	@Override
	public void a(de windowClickPacket)
	{
		if (playerEntity.bM.d == windowClickPacket.a && playerEntity.bM.c(playerEntity))
		{
			wm clickedStack = playerEntity.bM.a(windowClickPacket.b, windowClickPacket.c, windowClickPacket.f, playerEntity);

			if (wm.b(windowClickPacket.e, clickedStack))
			{
				playerEntity.a.sendPacket(new dc(windowClickPacket.a, windowClickPacket.d, true));
				playerEntity.h = true;
				playerEntity.bM.b();
				playerEntity.i();
				playerEntity.h = false;
			}
			else
			{
				pendingTransactions.a(playerEntity.bM.d, Short.valueOf(windowClickPacket.d));
				playerEntity.a.sendPacket(new dc(windowClickPacket.a, windowClickPacket.d, false));
				playerEntity.bM.a(playerEntity, false);
				ArrayList slotStacks = new ArrayList();

				for (int index = 0; index < playerEntity.bM.c.size(); ++index)
				{
					slotStacks.add(((ul)playerEntity.bM.c.get(index)).c());
				}

				playerEntity.a(playerEntity.bM, slotStacks);
			}
		}
	}

	@Override
	public void a(dd enchantPacket)
	{
		if (playerEntity.bM.d == enchantPacket.a && playerEntity.bM.c(playerEntity))
		{
			playerEntity.bM.a(playerEntity, enchantPacket.b);
			playerEntity.bM.b();
		}
	}

	@Override
	public void a(ev creativeSlotPacket)
	{
		if (playerEntity.c.d())
		{
			boolean dropItem = creativeSlotPacket.a < 0;
			wm stack = creativeSlotPacket.b;
			boolean validSlot = creativeSlotPacket.a >= 1 && creativeSlotPacket.a < 36 + so.i();
			boolean validItem = stack == null || stack.c < wk.f.length && stack.c >= 0 && wk.f[stack.c] != null;
			boolean validData = stack == null || stack.k() >= 0 && stack.k() >= 0 && stack.a_2 <= 64 && stack.a_2 > 0;

			if (validSlot && validItem && validData)
			{
				if (stack == null)
				{
					playerEntity.bL.a(creativeSlotPacket.a, (wm)null);
				}
				else
				{
					playerEntity.bL.a(creativeSlotPacket.a, stack);
				}

				playerEntity.bL.a(playerEntity, true);
			}
			else if (dropItem && validItem && validData && creativeDropCount < 200)
			{
				creativeDropCount += 20;
				rh droppedItem = playerEntity.c(stack);

				if (droppedItem != null)
				{
					droppedItem.c();
				}
			}
		}
	}

	@Override
	public void a(dc transactionPacket)
	{
		Short pendingId = (Short)pendingTransactions.a(playerEntity.bM.d);

		if (pendingId != null && transactionPacket.b == pendingId.shortValue() && playerEntity.bM.d == transactionPacket.a && !playerEntity.bM.c(playerEntity))
		{
			playerEntity.bM.a(playerEntity, true);
		}
	}

	@Override
	public void a(fj signPacket)
	{
		iz worldServer = serverController.getWorldManager(playerEntity.ar);

		if (worldServer.f(signPacket.a, signPacket.b, signPacket.c))
		{
			aqp tileEntity = worldServer.r(signPacket.a, signPacket.b, signPacket.c);

			if (tileEntity instanceof aqm)
			{
				aqm sign = (aqm)tileEntity;

				if (!sign.a() && !serverController.eduGetServerConfigManager().eduIsOp(playerEntity.getName()))
				{
					return;
				}
			}

			for (int line = 0; line < 4; ++line)
			{
				boolean valid = true;

				if (signPacket.d[line].length() > 45)
				{
					valid = false;
				}
				else
				{
					for (int index = 0; index < signPacket.d[line].length(); ++index)
					{
						if (v.a.indexOf(signPacket.d[line].charAt(index)) < 0)
						{
							valid = false;
						}
					}
				}

				if (!valid)
				{
					signPacket.d[line] = "!?";
				}
			}

			if (tileEntity instanceof aqm)
			{
				int signX = signPacket.a;
				int signY = signPacket.b;
				int signZ = signPacket.c;
				aqm signEntity = (aqm)tileEntity;
				System.arraycopy(signPacket.d, 0, signEntity.a, 0, 4);
				EduServerSignHelper.saveSignData(signX, signY, signZ, signPacket.d);
				EduServerSignHelper.saveSignSize(signX, signY, signZ, signPacket.bigSign);
				signEntity.k_();
				worldServer.j(signX, signY, signZ);
			}
		}
	}

	@Override
	public void a(ds keepAlivePacket)
	{
		if (keepAlivePacket.a == keepAliveId)
		{
			int latency = (int)(System.nanoTime() / 1000000L - keepAliveTimeSent);
			playerEntity.i = (playerEntity.i * 3 + latency) / 4;
		}
	}

	@Override
	public boolean a()
	{
		return true;
	}

	@Override
	public void a(ek abilitiesPacket)
	{
		playerEntity.ce.b = abilitiesPacket.f() && playerEntity.ce.c;
	}

	@Override
	public void a(cv autoCompletePacket)
	{
		StringBuilder builder = new StringBuilder();
		Iterator iterator = serverController.getTabCompletions(playerEntity, autoCompletePacket.d()).iterator();

		while (iterator.hasNext())
		{
			String completion = (String)iterator.next();

			if (builder.length() > 0)
			{
				builder.append("\u0000");
			}

			builder.append(completion);
		}

		playerEntity.a.sendPacket(new cv(builder.toString()));
	}

	@Override
	public void a(cz clientInfoPacket)
	{
		playerEntity.a(clientInfoPacket);
	}

	@Override
	public void a(dk payloadPacket)
	{
		FMLNetworkHandler.handlePacket250Packet(payloadPacket, netManager, this);
	}

	@Override
	public void handleVanilla250Packet(dk payloadPacket)
	{
		DataInputStream input;
		wm bookStack;
		wm heldStack;

		if ("MC|BEdit".equals(payloadPacket.a))
		{
			try
			{
				input = new DataInputStream(new ByteArrayInputStream(payloadPacket.c));
				bookStack = ei.c(input);

				if (!xs.a(bookStack.q())) { throw new IOException("Invalid book tag!"); }

				heldStack = playerEntity.bK.h();

				if (bookStack != null && bookStack.c == wk.bG.cp && bookStack.c == heldStack.c)
				{
					heldStack.a("pages", bookStack.q().m("pages"));
				}
			}
			catch (Exception exception)
			{
				exception.printStackTrace();
			}
		}
		else if ("MC|BSign".equals(payloadPacket.a))
		{
			try
			{
				input = new DataInputStream(new ByteArrayInputStream(payloadPacket.c));
				bookStack = ei.c(input);

				if (!xt.a(bookStack.q())) { throw new IOException("Invalid book tag!"); }

				heldStack = playerEntity.bK.h();

				if (bookStack != null && bookStack.c == wk.bH.cp && heldStack.c == wk.bG.cp)
				{
					heldStack.a("author", new ce("author", playerEntity.bS));
					heldStack.a("title", new ce("title", bookStack.q().i("title")));
					heldStack.a("pages", bookStack.q().m("pages"));
					heldStack.c = wk.bH.cp;
				}
			}
			catch (Exception exception)
			{
				exception.printStackTrace();
			}
		}
		else
		{
			if ("MC|TrSel".equals(payloadPacket.a))
			{
				try
				{
					input = new DataInputStream(new ByteArrayInputStream(payloadPacket.c));
					int tradeIndex = input.readInt();
					tj container = playerEntity.bM;

					if (container instanceof ud)
					{
						((ud)container).e(tradeIndex);
					}
				}
				catch (Exception exception)
				{
					exception.printStackTrace();
				}
			}
			else
			{
				if ("MC|AdvCdm".equals(payloadPacket.a))
				{
					if (!serverController.isCommandBlockEnabled())
					{
						playerEntity.a(playerEntity.a("advMode.notEnabled", new Object[0]));
					}
					else if (playerEntity.a(2, "") && playerEntity.ce.d)
					{
						try
						{
							input = new DataInputStream(new ByteArrayInputStream(payloadPacket.c));
							int blockX = input.readInt();
							int blockY = input.readInt();
							int blockZ = input.readInt();
							String command = ei.a(input, 256);
							aqp tileEntity = playerEntity.q.r(blockX, blockY, blockZ);

							if (tileEntity != null && tileEntity instanceof apz)
							{
								((apz)tileEntity).b(command);
								playerEntity.q.j(blockX, blockY, blockZ);
								playerEntity.a("Command set: " + command);
							}
						}
						catch (Exception exception)
						{
							exception.printStackTrace();
						}
					}
					else
					{
						playerEntity.a(playerEntity.a("advMode.notAllowed", new Object[0]));
					}
				}
				else if ("MC|Beacon".equals(payloadPacket.a))
				{
					if (playerEntity.bM instanceof tk)
					{
						try
						{
							input = new DataInputStream(new ByteArrayInputStream(payloadPacket.c));
							int primaryEffect = input.readInt();
							int secondaryEffect = input.readInt();
							tk beaconContainer = (tk)playerEntity.bM;
							ul paymentSlot = beaconContainer.a(0);

							if (paymentSlot.d())
							{
								paymentSlot.a(1);
								apw beacon = beaconContainer.e();
								beacon.d(primaryEffect);
								beacon.e(secondaryEffect);
								beacon.k_();
							}
						}
						catch (Exception exception)
						{
							exception.printStackTrace();
						}
					}
				}
				else if ("MC|ItemName".equals(payloadPacket.a) && playerEntity.bM instanceof ug)
				{
					ug repairContainer = (ug)playerEntity.bM;

					if (payloadPacket.c != null && payloadPacket.c.length >= 1)
					{
						String itemName = v.a(new String(payloadPacket.c));

						if (itemName.length() <= 30)
						{
							repairContainer.a(itemName);
						}
					}
					else
					{
						repairContainer.a("");
					}
				}
			}
		}
	}

	@Override
	public void a(db mapDataPacket)
	{
		FMLNetworkHandler.handlePacket131Packet(this, mapDataPacket);
	}

	@Override
	public jc getPlayer()
	{
		return playerEntity;
	}

	@Override
	public void handleQuiz(EduPacketQuizMessage eduquiz)
	{
		String message = eduquiz.questionTitle.replaceAll(",", ";c;") + "," + eduquiz.questionText.replaceAll(",", ";c;") + "," + eduquiz.questionNumAnswers.replaceAll(",", ";c;") + "," + eduquiz.questionAnswer1.replaceAll(",", ";c;") + "," + eduquiz.questionAnswer2.replaceAll(",", ";c;") + "," + eduquiz.questionAnswer3.replaceAll(",", ";c;") + "," + eduquiz.questionAnswer4.replaceAll(",", ";c;") + "," + eduquiz.questionAnswer5.replaceAll(",", ";c;") + ",";
		String[] loc = eduquiz.location.split("\\.");

		try
		{
			// a title of "-1" marks an answer sent back by a player
			if (eduquiz.questionTitle.equals("-1"))
			{
				EduLogActionType answerType = Boolean.parseBoolean(eduquiz.questionAnswer1) ? EduLogActionType.quizRight : EduLogActionType.quizWrong;
				int dim = playerEntity.ar;
				aab world = serverController.getWorldManager(dim);

				if (loc[0].equals("null"))
				{
					EduLogActionHandler.getS().update(eduquiz.questionText, eduquiz.questionID + "|" + eduquiz.questionNumAnswers, loc[0], loc[1], loc[2], answerType, 0);
					return;
				}

				int x = Integer.parseInt(loc[0]);
				int y = Integer.parseInt(loc[1]);
				int z = Integer.parseInt(loc[2]);

				if (answerType == EduLogActionType.quizRight)
				{
					world.b(x, y, z, 8, 2);
					playerEntity.b("Your answer was correct");
				}
				else
				{
					world.b(x, y, z, 0, 2);
					playerEntity.b("Your answer was incorrect");
				}

				world.f(x, y, z, 145);
				EduLogActionHandler.getS().update(eduquiz.questionText, eduquiz.questionID + "|" + eduquiz.questionNumAnswers, x, y, z, answerType, 0);
				return;
			}

			if (eduquiz.location.equals("0"))
			{
				eduquiz.location = "null.null.null";
				serverController.eduGetServerConfigManager().sendPacketToAllStudents(eduquiz);
			}
			else
			{
				List fileList = Datahandler.readLinesFromFileToList(EduServerSettings.getS().pathMapQuestionLocationsFile);
				Iterator iter = fileList.iterator();

				while (iter.hasNext())
				{
					Object entry = iter.next();

					if (entry.toString().split("=").length > 1 && String.valueOf(entry.toString().split("=")[1].split(",")[0]).equals(eduquiz.questionID))
					{
						if (eduquiz.questionTitle.equals(";deleted;"))
						{
							Datahandler.iniSet(EduServerSettings.getS().pathMapQuestionLocationsFile, entry.toString().split("=")[0], "");
							continue;
						}

						Datahandler.iniSet(EduServerSettings.getS().pathMapQuestionLocationsFile, entry.toString().split("=")[0], eduquiz.questionID.replaceAll(",", ";c;") + "," + message);
					}
				}

				if (eduquiz.questionTitle.equals(";deleted;"))
				{
					return;
				}

				Datahandler.iniSet(EduServerSettings.getS().pathMapQuestionLocationsFile, eduquiz.location, eduquiz.questionID.replaceAll(",", ";c;") + "," + message);
				Datahandler.removeLineFromFile(EduServerSettings.getS().pathMapQuestionLocationsFile, "");
			}

			new File(EduServerSettings.getS().pathQuizzesDatabase).createNewFile();
			Datahandler.readLinesFromFileToList(EduServerSettings.getS().pathQuizzesDatabase);

			if (eduquiz.questionTitle.equals(";deleted;"))
			{
				Datahandler.removeLineFromFileThatStartsWith(EduServerSettings.getS().pathQuizzesDatabase, eduquiz.questionID);
				return;
			}

			Datahandler.iniSet(EduServerSettings.getS().pathQuizzesDatabase, eduquiz.questionID, message);
			Datahandler.removeLineFromFile(EduServerSettings.getS().pathQuizzesDatabase, "");
		}
		catch (Exception exception)
		{
			System.out.println("Could not store note information given from player by packet to location.");
			exception.printStackTrace();
		}
	}

	public gu eduGetServerConfigurationManager()
	{
		return serverController.eduGetServerConfigManager();
	}

	public String getAlias()
	{
		return playerEntity.getName();
	}

	@Override
	public void handleAssignment(EduPacketAssignment edupacketassignment)
	{
		EduServerSettings.getS().settingsWorldHandler.setAssignmentTitle(edupacketassignment.assignmentTitle);
		EduServerSettings.getS().settingsWorldHandler.setAssignmentDescription(edupacketassignment.assignmentDescription);
		serverController.eduGetServerConfigManager().a(new EduPacketAssignment(EduServerSettings.getS().settingsWorldHandler.getAssignmentTitle(), EduServerSettings.getS().settingsWorldHandler.getAssignmentDescription()));
	}

	@Override
	public void handleDialogMessage(EduPacketDialogMessage dialogpacket)
	{
		String pageAddOne = Datahandler.iniGet(EduServerSettings.getS().pathMapNoteLocationsFile, dialogpacket.location + "_" + (dialogpacket.newPageNumber + 1));

		if (pageAddOne != null && pageAddOne.equals(""))
		{
			Datahandler.removeLineFromFileThatStartsWith(EduServerSettings.getS().pathMapNoteLocationsFile, dialogpacket.location + "_" + (dialogpacket.newPageNumber + 1));
		}

		if (!dialogpacket.changePage)
		{
			try
			{
				if (dialogpacket.currentPage == 0)
				{
					Datahandler.iniSet(EduServerSettings.getS().pathMapNoteLocationsFile, dialogpacket.location, dialogpacket.message);
				}
				else
				{
					Datahandler.iniSet(EduServerSettings.getS().pathMapNoteLocationsFile, dialogpacket.location + "_" + dialogpacket.currentPage, dialogpacket.message);
				}
			}
			catch (Exception exception)
			{
				System.out.println("Could not store note information given from player by packet to location: " + dialogpacket.location);
				exception.printStackTrace();
			}
		}
		else
		{
			String location = dialogpacket.location;
			String data = "";

			if (dialogpacket.newPageNumber == 0)
			{
				data = Datahandler.iniGetAlternative(EduServerSettings.getS().pathMapNoteLocationsFile, location);
			}
			else
			{
				data = Datahandler.iniGetAlternative(EduServerSettings.getS().pathMapNoteLocationsFile, location + "_" + dialogpacket.newPageNumber);

				if (data == null)
				{
					Datahandler.iniSet(EduServerSettings.getS().pathMapNoteLocationsFile, location + "_" + dialogpacket.newPageNumber, "");
				}
			}

			if (data == null)
			{
				data = "";
			}

			ArrayList noteDatas = (ArrayList)Datahandler.readLinesFromFileToList(EduServerSettings.getS().pathMapNoteLocationsFile);
			int pageAmount = 0;

			for (int index = 0; index < noteDatas.size(); ++index)
			{
				if (((String)noteDatas.get(index)).matches(Pattern.quote(location) + "(_\\d+)?=.*"))
				{
					++pageAmount;
				}
			}

			playerEntity.a.sendPacket(new EduPacketDialogMessage(data, location, dialogpacket.newPageNumber, pageAmount, Boolean.parseBoolean(Datahandler.iniGet(EduServerSettings.getS().pathMapNoteLocationsFile, location + "_wiki"))));
		}
	}

	@Override
	public void handleRandomEduPacketClient(EduPacketRandomClient randompacket)
	{
		if (randompacket.handleFreeFlyModePacket)
		{
			playerEntity.playerabilities.isInFreeFly = randompacket.freeMode;
		}

		if (randompacket.isEduTeleportLocations)
		{
			Datahandler.iniSet(EduServerSettings.getS().pathMapTeleportLocationsFile, randompacket.currentLocationCoordinates, randompacket.currentLocationName);
		}
	}

	@Override
	public void handleRandomEduPacketServer(EduPacketRandomServer randompacket) {}

	public void eduTeleportPlayerTo(double xCoordinate, double yCoordinate, double zCoordinate, float yaw, float pitch)
	{
		this.teleport(xCoordinate, yCoordinate, zCoordinate, yaw, pitch);
	}

	@Override
	public void handleEduStates(EduPacketEduStates edustates) {}
}
