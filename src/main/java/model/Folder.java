/*
 * position orders the list, 1 to 16 when fresh; numberOfItems counts its captures.
 */
package model;

import java.io.Serializable;

/**
 * One of the sixteen numbered folders: a row of the folder table.
 */
public class Folder implements Serializable {
    public int id;
    public String name;
    public String note;
    public int position;
    public int numberOfItems;
}
