package fenrarix.picker;

/**
 * Has no members; BgPresenterImpl casts its implementor to FenraRixActivity.
 */
public interface BgView {
}
