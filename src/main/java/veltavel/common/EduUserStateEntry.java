/*
 * One user's state as the teacher's user list shows it.
 */
package veltavel.common;

/**
 * All fields are final and there are no setters, so a changed state needs a new entry.
 * EduServerCommands builds one entry per online player, taking admin from eduIsOp.
 */
public class EduUserStateEntry {

    private final String username;
    private final boolean admin;
    private final boolean freezed;
    private final boolean muted;
    private final boolean inCreativeMode;
    private final boolean inBuildMode;

    public EduUserStateEntry(String username, boolean admin, boolean freezed, boolean muted, boolean inCreativeMode, boolean inBuildMode) {
        this.username = username;
        this.admin = admin;
        this.freezed = freezed;
        this.muted = muted;
        this.inCreativeMode = inCreativeMode;
        this.inBuildMode = inBuildMode;
    }

    /**
     * EduUserStates.getUserStatesWithName and removeUserFromList find an entry by comparing this
     * value with equals, so the match is exact and case-sensitive.
     */
    public String getUsername() { return username; }
    public boolean isAdmin() { return admin; }
    public boolean isFreezed() { return freezed; }
    public boolean isMuted() { return muted; }
    public boolean isInCreativeMode() { return inCreativeMode; }
    public boolean isInBuildMode() { return inBuildMode; }
}
