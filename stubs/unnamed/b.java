// Stand-in for the game's crash report: a title, a cause and categories of
// details, written to a text file.
package unnamed;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

public class b {
    public final String title;
    public final Throwable cause;
    private final m details = new m("System Details");
    private final List<m> categories = new ArrayList<m>();

    public b(String title, Throwable cause) {
        this.title = title;
        this.cause = cause;
    }

    public static b a(Throwable cause, String title) {
        return cause instanceof u ? ((u) cause).a() : new b(title, cause);
    }

    public m a(String name) {
        m category = new m(name);
        categories.add(category);
        return category;
    }

    public m g() {
        return details;
    }

    public boolean a(File file, ku log) {
        StringWriter trace = new StringWriter();
        cause.printStackTrace(new PrintWriter(trace));
        // The text holds only the title, stack trace and categories, while the game's report also
        // adds a header and the time.
        StringBuilder text = new StringBuilder("Description: " + title + "\n\n" + trace + "\n");
        for (m category : categories) {
            text.append(category);
        }
        text.append(details);
        file.getParentFile().mkdirs();
        try (FileWriter writer = new FileWriter(file)) {
            writer.write(text.toString());
            return true;
        } catch (Exception exception) {
            log.c("Could not save crash report", exception);
            return false;
        }
    }
}
