package pl.weldevo.coreapi.main

/**
 * The activity that hosts the core screens, as ICoreViewModelsFactory hands it out. It declares no
 * members of its own.
 */
interface ICoreMainActivity
