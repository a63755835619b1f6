package app.core;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

/**
 * GeneratedComponent comes from the import; subclasses implement both interfaces.
 */
public abstract class BaseReceiver implements HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
}
