// Stand-in for WorldEdit's server interface (host library, not rebuilt).
package com.sk89q.worldedit;

public class ServerInterface {
}
