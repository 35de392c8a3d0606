// Stand-in for the game's sound system: no sound device, so nothing plays.
package unnamed;

public class SoundManager {
    public void a(String name, float volume, float pitch) {
    }

    public void playSound(String name, float volume, float pitch) {
        a(name, volume, pitch);
    }
}
