package app.core;

import app.push.ServiceInjector;

import s.a.b.a;

/**
 * Bare a is s.a.b.a; subclasses must also implement ServiceInjector.
 */
public abstract class BaseViewModel implements ServiceInjector, a {
}
