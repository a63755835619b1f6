package app.core;

import app.push.ServiceInjector;

import dagger.hilt.internal.GeneratedComponent;

/**
 * GeneratedComponent comes from the import; subclasses must also implement ServiceInjector.
 */
public abstract class BaseViewModel implements ServiceInjector, GeneratedComponent {
}
