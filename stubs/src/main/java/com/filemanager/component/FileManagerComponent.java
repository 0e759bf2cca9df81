package com.filemanager.component;

/**
 * Stand-in for the outside file manager component that common.component.ComponentManager
 * registers.
 */
public class FileManagerComponent {
}
