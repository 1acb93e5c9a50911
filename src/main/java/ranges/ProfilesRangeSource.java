package ranges;

import android.hardware.camera2.params.DynamicRangeProfiles;

/** Dynamic ranges as a camera reports them. */
public class ProfilesRangeSource {
    public final DynamicRangeProfiles profiles;

    public ProfilesRangeSource(DynamicRangeProfiles profiles) {
        this.profiles = profiles;
    }
}
