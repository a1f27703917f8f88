/*
 * Plain, non-persisted holder of five int figures for one day: photo, drawing, note and sticker
 * numbers plus an emoticon value, each with a getter and setter that do no checks.
 */
package pl.weldevo.data.realmmodels;

public class DayStatistic {
    private int photoNumber;
    private int drawNumber;
    private int noteNumber;
    private int stickersNumber;
    /**
     * Like the other fields it defaults to 0, so a value that was never set reads the same as a
     * stored 0.
     */
    private int emoticon;

    public int getDrawNumber() {
        return drawNumber;
    }

    public int getEmoticon() {
        return emoticon;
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

    public void setDrawNumber(int drawNumber) {
        this.drawNumber = drawNumber;
    }

    public void setEmoticon(int emoticon) {
        this.emoticon = emoticon;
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
