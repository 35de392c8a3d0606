// Stand-in for the game's reported exception: carries a crash report.
package unnamed;

public class u extends RuntimeException {
    private final b report;

    public u(b report) {
        super(report.title, report.cause);
        this.report = report;
    }

    public b a() {
        return report;
    }
}
