package pl.weldevo.ui.menu.exportdatabase;

/**
 * The fragment's generated component is cast to this type to inject an ExportDatabaseFragment.
 */
public interface ExportDatabaseFragment_GeneratedInjector {
  void injectExportDatabaseFragment(ExportDatabaseFragment exportDatabaseFragment);
}
