/*
 * Declares a response type that has no fields or methods.
 */
package ie.nortetia.faieventapp.data.api.model;

public class UserResponse {
}
