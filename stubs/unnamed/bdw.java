// Stand-in for the game's client player, under its obfuscated names.
package unnamed;

public class bdw extends bfk {
    public bdl a;

    public bdw(String username, bdl connection) {
        super(username, connection);
        a = connection;
        connection.player = this;
    }
}
