/*
 * A dialog block's page: saving a page (message, location, page, pages), asking for another page
 * (changePage with newPageNumber), and the server's answer with the page's text.
 */
package veltavel.packets;

import unnamed.ei;
import unnamed.ej;

public class EduPacketDialogMessage extends ei {

    public String message = "";
    public String location = "";
    public int currentPage;
    public int maxPages;
    public int newPageNumber;
    public boolean canStudentUse;
    public boolean changePage;

    public EduPacketDialogMessage() {
    }

    /** Saves a page. */
    public EduPacketDialogMessage(String message, String location, int currentPage, int maxPages) {
        this.message = message;
        this.location = location;
        this.currentPage = currentPage;
        this.maxPages = maxPages;
    }

    /** Asks for another page. */
    public EduPacketDialogMessage(String location, int newPageNumber, boolean canStudentUse) {
        this.location = location;
        this.newPageNumber = newPageNumber;
        this.canStudentUse = canStudentUse;
        changePage = true;
    }

    /** The server's answer: the page's text and the number of pages. */
    public EduPacketDialogMessage(String message, String location, int newPageNumber, int maxPages, boolean canStudentUse) {
        this(message, location, newPageNumber, maxPages);
        this.newPageNumber = newPageNumber;
        this.canStudentUse = canStudentUse;
    }

    @Override
    public void a(ej handler) {
        handler.handleDialogMessage(this);
    }
}
