// Stands in for the Linphone SDK, which no registry serves.
package org.linphone.core;

// Only a type to the app: no sound is played here.
public class Player {}
