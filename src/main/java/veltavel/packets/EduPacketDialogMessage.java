/*
 * A dialog block's page: saving a page (message, location, page, pages), asking for another page
 * (changePage with newPageNumber), and the server's answer with the page's text.
 */
package veltavel.packets;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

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
    public void a(DataInputStream in) throws IOException {
        message = in.readUTF();
        location = in.readUTF();
        currentPage = in.readInt();
        maxPages = in.readInt();
        newPageNumber = in.readInt();
        canStudentUse = in.readBoolean();
        changePage = in.readBoolean();
    }

    @Override
    public void a(DataOutputStream out) throws IOException {
        out.writeUTF(message);
        out.writeUTF(location);
        out.writeInt(currentPage);
        out.writeInt(maxPages);
        out.writeInt(newPageNumber);
        out.writeBoolean(canStudentUse);
        out.writeBoolean(changePage);
    }

    @Override
    public void a(ej handler) {
        handler.handleDialogMessage(this);
    }
}
