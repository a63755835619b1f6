package app.core;

import s.a.b.a;

/**
 * Bare a is s.a.b.a from the import; subclasses implement both interfaces.
 */
public abstract class BaseReceiver implements s.a.a.c.b.d.b_2, a {
}
