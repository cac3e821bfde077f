/*
 * A plain mutable holder with no logic; fields no query sets keep Java defaults, 0 for id and null
 * for strings.
 */
package model;

/**
 * One row of any page: CourseDatabaseHelper fills the fields that its query reads, and the screens
 * read them back.
 */
public class CourseRecord {
    public int id;
    public String title;
    public String info;
    public String content;
    public String question;
    public String optionA;
    public String optionB;
    public String optionC;
    public String optionD;
    public String answer;
    public String explanation;
}
