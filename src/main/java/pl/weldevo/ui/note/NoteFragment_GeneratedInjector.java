/*
 * Declares the method a component implements to inject a NoteFragment's members.
 */
package pl.weldevo.ui.note;

public  interface NoteFragment_GeneratedInjector
  {
    void injectNoteFragment(NoteFragment noteFragment);

  }
