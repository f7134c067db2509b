// Stand-in of the vivo ad SDK's VLocation: the type of a location the app may hand to the SDK;
// the game hands none, so it holds nothing.
package com.vivo.mobilead.model;

public class VLocation {
}
