/*
 * A capture row tied to a Folder by folderId; fileName names both the image and its copy under
 * thumbnail/.
 */
package model;

import androidx.documentfile.provider.DocumentFile;

import java.io.Serializable;
import java.util.Date;

/**
 * One capture: a row of the item table, with its image and thumbnail in the storage folder.
 */
public class Item implements Serializable {
    public int id;
    public String title;
    public String url;
    public String fileName;
    public String note;
    public Date createDate;
    public boolean pinned;
    public int folderId;
    /**
     * Transient, so these document handles are skipped when the item is serialized and come back
     * null.
     */
    public transient DocumentFile file;
    public transient DocumentFile thumbnail;
}
