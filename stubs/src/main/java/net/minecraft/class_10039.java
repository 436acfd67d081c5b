// Stand-in for Minecraft's item render state, the target of ItemEntityRenderStateMixin.
package net.minecraft;

public class class_10039 {
}
