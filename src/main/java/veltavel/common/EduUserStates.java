/*
 * The list of user states the server sends for the teacher's user screen.
 */
package veltavel.common;

import java.util.ArrayList;
import java.util.List;

public class EduUserStates {

    private final List<EduUserStateEntry> users = new ArrayList<EduUserStateEntry>();

    public List<EduUserStateEntry> getUsers() {
        return users;
    }

    /** The entry for the name, or null. */
    public EduUserStateEntry getUserStatesWithName(String name) {
        for (EduUserStateEntry entry : users) {
            if (entry.getUsername().equals(name)) {
                return entry;
            }
        }
        return null;
    }

    public void removeUserFromList(String name) {
        users.remove(getUserStatesWithName(name));
    }
}
