/*
 * The kinds of player actions the action log records.
 */
package veltavel.server;

public enum EduLogActionType {
    removed, placed, quizRight, quizWrong
}
