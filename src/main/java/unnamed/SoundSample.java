/*
 * An immutable pair per pad: DrumTouchController plays soundId and vibrates for sampleValue ms,
 * for example 10 ms for the clap in the tests.
 */
package unnamed;

/**
 * A SoundPool sample id with its value: how many milliseconds a hit on its pad vibrates.
 */
public class SoundSample {
    public final int soundId;
    public final int sampleValue;

    public SoundSample(int soundId, int sampleValue) {
        this.soundId = soundId;
        this.sampleValue = sampleValue;
    }
}
