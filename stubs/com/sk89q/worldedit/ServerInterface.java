// Stand-in for WorldEdit's server interface.
package com.sk89q.worldedit;

public class ServerInterface {
}
