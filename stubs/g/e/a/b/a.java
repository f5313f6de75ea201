/* Stand-in for an obfuscated library marker interface; app.crop.AdHolder implements it. */
package g.e.a.b;

/** Marker for objects that hold what an ad callback needs. */
public interface a {
}
