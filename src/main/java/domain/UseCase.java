package domain;

/** The dialogs' name for a use case (task.Task extends it). */
public interface UseCase {
}
