// Stand-in for the game's sound system (host, not rebuilt): remembers the last sound only.
package unnamed;

public class SoundManager {
    public String lastSound;

    public void a(String name, float volume, float pitch) {
        lastSound = name;
    }

    public void playSound(String name, float volume, float pitch) {
        a(name, volume, pitch);
    }
}
