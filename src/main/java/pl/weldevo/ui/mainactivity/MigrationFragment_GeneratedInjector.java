/*
 * Contract a component implements to inject MigrationFragment's members.
 */
package pl.weldevo.ui.mainactivity;

public interface MigrationFragment_GeneratedInjector {
  void injectMigrationFragment(MigrationFragment migrationFragment);
}
