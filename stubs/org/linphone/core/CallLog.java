// Stands in for the Linphone SDK, which no registry serves.
package org.linphone.core;

// Only a type to the app: its history lives in its own database.
public class CallLog {}
