/*
 * A quiz question at a location, or with title "-1" a player's answer (answer 1 "true" when right).
 */
package veltavel.packets;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import unnamed.ei;
import unnamed.ej;

public class EduPacketQuizMessage extends ei {

    public String questionID = "";
    public String questionTitle = "";
    public String questionText = "";
    public String questionNumAnswers = "";
    public String questionAnswer1 = "";
    public String questionAnswer2 = "";
    public String questionAnswer3 = "";
    public String questionAnswer4 = "";
    public String questionAnswer5 = "";
    public String location = "";

    private String[] fields() {
        return new String[] {questionID, questionTitle, questionText, questionNumAnswers, questionAnswer1, questionAnswer2, questionAnswer3, questionAnswer4, questionAnswer5, location};
    }

    @Override
    public void a(DataInputStream in) throws IOException {
        questionID = in.readUTF();
        questionTitle = in.readUTF();
        questionText = in.readUTF();
        questionNumAnswers = in.readUTF();
        questionAnswer1 = in.readUTF();
        questionAnswer2 = in.readUTF();
        questionAnswer3 = in.readUTF();
        questionAnswer4 = in.readUTF();
        questionAnswer5 = in.readUTF();
        location = in.readUTF();
    }

    @Override
    public void a(DataOutputStream out) throws IOException {
        for (String field : fields()) {
            out.writeUTF(field);
        }
    }

    @Override
    public void a(ej handler) {
        handler.handleQuiz(this);
    }
}
