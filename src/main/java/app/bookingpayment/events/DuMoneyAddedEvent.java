/*
 * Carries a balance as text, fixed by the constructor. toString prints it in quotes for logging.
 */
package app.bookingpayment.events;

public class DuMoneyAddedEvent {

  private String balance;

  public DuMoneyAddedEvent(String balance) {
    this.balance = balance;
  }

  public String getBalance() {
    return balance;
  }

  @Override
  public String toString() {
    return "DuMoneyAddedEvent{" +
            "balance='" + balance + '\'' +
            '}';
  }
}
