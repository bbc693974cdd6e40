/*
 * Holds a list of URL strings in a public field, null until assigned.
 */
package bean;

import java.util.List;

public class UploadsBean {
    public List<String> url;
}
