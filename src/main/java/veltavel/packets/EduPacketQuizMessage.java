/*
 * A quiz question at a location, or with title "-1" a player's answer (answer 1 "true" when right).
 */
package veltavel.packets;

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

    @Override
    public void a(ej handler) {
        handler.handleQuiz(this);
    }
}
