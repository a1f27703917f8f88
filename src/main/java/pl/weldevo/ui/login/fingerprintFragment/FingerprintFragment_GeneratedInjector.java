package pl.weldevo.ui.login.fingerprintFragment;

/**
 * The single method fills this fragment's injected members when called.
 */
public interface FingerprintFragment_GeneratedInjector {
  void injectFingerprintFragment(FingerprintFragment fingerprintFragment);
}
