/* Stand-in for the SDK's reward listener. */
package app.audio;

public interface RewardListener {
}
