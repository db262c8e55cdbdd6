/*
 * A marker interface with no members, and DefaultComponent, its empty implementation.
 */
package component

/** What ComponentFactory builds. */
interface Component

class DefaultComponent : Component
