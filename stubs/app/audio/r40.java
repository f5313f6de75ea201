/* Stand-in for the Mobile Ads SDK's mediation adapter creator. */
package app.audio;

/** Creates mediation adapters; the stand-in service mediates nothing. */
public final class r40 {
}
