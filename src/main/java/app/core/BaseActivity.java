package app.core;

import s.a.a.b.a;

/**
 * The bare a is s.a.a.b.a from the import, not s.a.b.a.
 */
public abstract class BaseActivity implements a, s.a.a.c.c.a.a_2, s.a.a.c.c.c.c_2, s.a.b.a {
}
