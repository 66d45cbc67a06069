/*
 * Holds integer identifiers as static compile-time constants; the private constructor keeps the
 * class from being instantiated.
 */
package androidx.fragment;

public final class R$id
{
    public static final int fragment_container_view_tag = 2131362323;
    public static final int special_effects_controller_view_tag = 2131363371;
    public static final int visible_removing_fragment_view_tag = 2131364243;
    
    private R$id() {
    }
}
