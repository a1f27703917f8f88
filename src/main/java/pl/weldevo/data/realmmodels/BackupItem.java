/*
 * Plain mutable record of one backup: a text, a modification date, a size as a long and an
 * identifier string. Each field has its own getter and setter with no checks, and unlike most
 * classes here it is not a Realm object.
 */
package pl.weldevo.data.realmmodels;

import java.util.Date;

public class BackupItem{
    private String text;
    /**
     * Held by reference, so the Date passed to the setter is the same object the getter returns.
     */
    private  Date modifiedDate;
    private  long backupSize;
    private  String driveId;

    public long getBackupSize() {
        return backupSize;
    }

    public String getDriveId() {
        return driveId;
    }

    public Date getModifiedDate() {
        return modifiedDate;
    }

    public String getText() {
        return text;
    }

    public void setBackupSize(long backupSize) {
        this.backupSize = backupSize;
    }

    public void setDriveId(String driveId) {
        this.driveId = driveId;
    }

    public void setModifiedDate(Date modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

    public void setText(String text) {
        this.text = text;
    }
}
