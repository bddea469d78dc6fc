/*
 * Empty marker interface that ServiceListContent and ServicesCardContent implement.
 */
package consent2;

public interface CardContent {
}
