package imoblife.toolbox.full.component;

/**
 * Stand-in for the outside toolbox component that common.component.ComponentManager registers.
 */
public class ToolboxComponent {
}
