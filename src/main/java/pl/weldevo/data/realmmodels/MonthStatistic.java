/*
 * Plain, non-persisted month summary: four int totals for photos, notes, drawings and stickers,
 * plus an int array that is read and replaced whole through its accessors.
 */
package pl.weldevo.data.realmmodels;

public class MonthStatistic {
    private int photoNumber;
    private int noteNumber;
    private int drawNumber;
    private int stickersNumber;

    /**
     * Null until setDayNotesTab runs, and its length is never checked. The array is kept and
     * returned by reference, so a caller's edits through either accessor show up here.
     */
    private int[] dayNotesTab;

    public int[] getDayNotesTab() {
        return dayNotesTab;
    }

    public int getDrawNumber() {
        return drawNumber;
    }

    public int getNoteNumber() {
        return noteNumber;
    }

    public int getPhotoNumber() {
        return photoNumber;
    }

    public int getStickersNumber() {
        return stickersNumber;
    }

    public void setDayNotesTab(int[] dayNotesTab) {
        this.dayNotesTab = dayNotesTab;
    }

    public void setDrawNumber(int drawNumber) {
        this.drawNumber = drawNumber;
    }

    public void setNoteNumber(int noteNumber) {
        this.noteNumber = noteNumber;
    }

    public void setPhotoNumber(int photoNumber) {
        this.photoNumber = photoNumber;
    }

    public void setStickersNumber(int stickersNumber) {
        this.stickersNumber = stickersNumber;
    }
}
