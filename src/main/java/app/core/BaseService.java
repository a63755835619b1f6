package app.core;

import s.a.b.a;

/**
 * Also an ApplicationInjector, so subclasses must provide inject(ProGuidesApplication).
 */
public abstract class BaseService implements ApplicationInjector, s.a.a.c.c.c.a, s.a.a.c.c.g.a, a {
}
