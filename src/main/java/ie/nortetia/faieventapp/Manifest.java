/*
 * Exposes the app-specific C2D_MESSAGE permission name as a string constant.
 */
package ie.nortetia.faieventapp;

public final class Manifest
{
    public static final class permission
    {
        public static final String C2D_MESSAGE = "ie.nortetia.faieventapp.permission.C2D_MESSAGE";
    }
}
