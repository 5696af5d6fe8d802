/*
 * Stand-in for the Flutter engine's Dart executor (a host program, not served here): the messenger
 * of the engine; there is no Dart side to run.
 */
package io.flutter.embedding.engine.dart;

import io.flutter.plugin.common.BinaryMessenger;

public class DartExecutor implements BinaryMessenger {
}
