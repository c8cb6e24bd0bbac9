package androidx.databinding;

/**
 * Stand-in for the androidx.databinding runtime's DataBindingComponent, which no registry serves.
 * The data binding compiler makes it an interface with a getter for each class of instance
 * binding adapters; this app's layouts use none, so it has no members.
 */
public interface DataBindingComponent {
}
