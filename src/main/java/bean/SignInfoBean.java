/*
 * Two public fields, a sign flag and a score, with no logic.
 */
package bean;

public class SignInfoBean {
    public boolean hasSign;
    public int score;
}
