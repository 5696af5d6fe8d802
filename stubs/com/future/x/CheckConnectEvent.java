/*
 * Stand-in for the VPN tunnel library's event (the tunnel is device-level and not rebuilt): asks
 * whether the tunnel runs.
 */
package com.future.x;

public class CheckConnectEvent {
}
