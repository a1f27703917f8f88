/*
 * Declares the single entry point that fills an EditNoteFragment's dependencies.
 */
package pl.weldevo.ui.editnote.editfragment;

public interface EditNoteFragment_GeneratedInjector {
  void injectEditNoteFragment(EditNoteFragment editNoteFragment);
}
